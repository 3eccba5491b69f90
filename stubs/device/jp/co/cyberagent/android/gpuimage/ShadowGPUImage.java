/*
 * Plain stand-in for the GPU behind the served gpuimage: under Robolectric there is no OpenGL, so a
 * picture is never drawn through a filter. This Robolectric shadow loads a picture file without waiting for a surface,
 * draws the picture as it was loaded (unfiltered, fitted and centred) in the place of the view that
 * shows it, and hands it back where the library would read the filtered frame back from the GPU.
 * Registered in robolectric.properties for the tests and the start command.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@Implements(GPUImage.class)
public class ShadowGPUImage {

    @RealObject
    private GPUImage gpuImage;

    /**
     * The library loads a file in the background once the GL surface has a size; here the loaded
     * picture arrives on the next turn of the main looper.
     */
    @Implementation
    protected void setImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        new Handler(Looper.getMainLooper()).post(() -> gpuImage.setImage(bitmap));
    }

    /**
     * The renderer's frame: the current picture over the GL surface's place in its parent view
     * (GPUImageView), as a foreground, since a surface draws nothing here.
     */
    @Implementation
    protected void requestRender() {
        View surface = ReflectionHelpers.getField(gpuImage, "glSurfaceView");
        Bitmap bitmap = ReflectionHelpers.getField(gpuImage, "currentBitmap");
        if (surface != null && surface.getParent() instanceof View) {
            ((View) surface.getParent()).setForeground(bitmap == null ? null : new Drawable() {
                private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

                @Override
                public void draw(Canvas canvas) {
                    Matrix fit = new Matrix();
                    fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(getBounds()), Matrix.ScaleToFit.CENTER);
                    canvas.drawBitmap(bitmap, fit, paint);
                }

                @Override
                public void setAlpha(int alpha) {
                    paint.setAlpha(alpha);
                }

                @Override
                public void setColorFilter(ColorFilter colorFilter) {
                    paint.setColorFilter(colorFilter);
                }

                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            });
        }
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        return ReflectionHelpers.getField(gpuImage, "currentBitmap");
    }
}
