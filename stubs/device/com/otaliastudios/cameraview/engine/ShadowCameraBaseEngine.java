/*
 * Plain stand-in for the camera device behind the served cameraview: under Robolectric the preview
 * never binds and no frame ever arrives, so this Robolectric shadow of the library's engine supplies
 * what the sensor would, and draws the overlay on it as the library's GL renderer would. Registered
 * in robolectric.properties for the tests and the start command. The cameras themselves (back and
 * front, their parameters and profiles) are registered with Robolectric's camera shadows by
 * StartApp.cameras().
 */
package com.otaliastudios.cameraview.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.overlay.Overlay;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;

/**
 * A picture snapshot is the picture file named by the setting {@link #FRAME} (a system property),
 * else a plain grey frame of the preview's size. The views that ask to be drawn on picture snapshots
 * (the engine's overlay) are drawn over it, scaled from the view to the frame, and it comes back as
 * a JPEG through the engine's own result path, as a real frame would.
 */
@Implements(CameraBaseEngine.class)
public class ShadowCameraBaseEngine {

    public static final String FRAME = "timecamera.cameraFrame";

    @RealObject
    private CameraBaseEngine engine;

    @Implementation
    protected void takePictureSnapshot(PictureResult.Stub stub) {
        Bitmap frame = null;
        String path = System.getProperty(FRAME);
        if (path != null) {
            frame = BitmapFactory.decodeFile(path);
        }
        if (frame == null) {
            View view = engine.getPreview() == null ? null : engine.getPreview().getView();
            int width = view != null && view.getWidth() > 0 ? view.getWidth() : 720;
            int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1280;
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        Overlay overlay = engine.getOverlay();
        View overlayView = overlay instanceof View ? (View) overlay : null;
        if (overlayView != null && overlayView.getWidth() > 0 && overlay.drawsOn(Overlay.Target.PICTURE_SNAPSHOT)) {
            // The renderer draws on a later frame, when views shown just before the shot are laid out.
            overlayView.measure(View.MeasureSpec.makeMeasureSpec(overlayView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(overlayView.getHeight(), View.MeasureSpec.EXACTLY));
            overlayView.layout(overlayView.getLeft(), overlayView.getTop(), overlayView.getRight(), overlayView.getBottom());
            frame = frame.copy(Bitmap.Config.ARGB_8888, true);
            overlay.drawOn(Overlay.Target.PICTURE_SNAPSHOT, new Canvas(frame));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        stub.isSnapshot = true;
        stub.data = out.toByteArray();
        stub.size = new Size(frame.getWidth(), frame.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.rotation = 0;
        stub.facing = engine.getFacing();
        stub.location = engine.getLocation();
        engine.onPictureShutter(false);
        engine.onPictureResult(stub, null);
    }
}
