/*
 * Plain stand-in for the GPU behind the served gpuimage: under Robolectric there is no OpenGL, so a
 * picture is never drawn through a filter. This Robolectric shadow loads a picture file without waiting for a surface and
 * hands back the picture as it was loaded where the library would read the filtered frame back
 * from the GPU. Registered in
 * robolectric.properties for the tests and the start command.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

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

    @Implementation
    protected Bitmap getBitmapWithFilterApplied() {
        return ReflectionHelpers.getField(gpuImage, "currentBitmap");
    }
}
