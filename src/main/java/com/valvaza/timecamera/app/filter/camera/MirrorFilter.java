/*
 * A camera preview filter that flips each frame horizontally by sampling the external camera
 * texture at 1 - x.
 */
package com.valvaza.timecamera.app.filter.camera;

import com.otaliastudios.cameraview.filter.BaseFilter;

/**
 * 镜像：左右翻转预览
 */
public class MirrorFilter extends BaseFilter {

    /**
     * The base filter's default texture-coordinate name keeps this shader matched to the default
     * vertex shader. A fragment at x = 0.2 reads from 0.8, and y is unchanged.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ";\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vec2(1.0 - " + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ".x, "
            + DEFAULT_FRAGMENT_TEXTURE_COORDINATE_NAME + ".y));\n"
            + "}\n";

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }
}
