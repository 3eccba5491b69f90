/*
 * Maps a position in the photo filter list to a new GPUImage filter that matches the names in the
 * album FilterConstants.
 */
package com.valvaza.timecamera.app.filter.album;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * 照片滤镜：位置对应 FilterConstants 的名称
 */
public class FilterType {

    /**
     * Each call builds a new instance. Position 0, and any value outside 1 to 9, gives the base
     * GPUImageFilter, which passes the image through unchanged.
     */
    public static GPUImageFilter filterType(int position) {
        switch (position) {
            case 1:
                return new GPUImageGrayscaleFilter();
            case 2:
                return new GPUImageSepiaToneFilter();
            case 3:
                // The brightness offset is added to each colour channel, and 0 leaves the image
                // unchanged; 0.2 lightens it.
                return new GPUImageBrightnessFilter(0.2f);
            case 4:
                // A contrast of 1.0 is neutral, so 1.6 strengthens contrast; the same neutral
                // value holds for the 1.8 saturation below.
                return new GPUImageContrastFilter(1.6f);
            case 5:
                return new GPUImageSaturationFilter(1.8f);
            case 6:
                return new GPUImageWhiteBalanceFilter(6500f, 0f);
            case 7:
                // Black vignette centred at the middle of the texture: darkening begins at
                // distance 0.3 from the centre and is full at 0.75.
                return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case 8:
                return new GPUImageSketchFilter();
            case 9:
                return new GPUImageColorInvertFilter();
            default:
                return new GPUImageFilter();
        }
    }
}
