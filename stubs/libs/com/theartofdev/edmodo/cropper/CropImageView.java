/*
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper), which is not
 * served here: written from this app's callers.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture fitted to the view with a crop window over it, at first the whole picture. A
 * drag that starts near a corner moves that corner; one that starts inside moves the window.
 * getCroppedImage cuts the window out of the full-size picture.
 */
public class CropImageView extends AppCompatImageView {

    public enum Guidelines {OFF, ON_TOUCH, ON}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final float touchRadius;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private Bitmap bitmap;
    private boolean touching;
    private int corner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        // Clearing the window makes the next draw or touch reset it to the whole picture, while
        // the library's crop window starts inset from the picture's edges by a padding ratio.
        window.setEmpty();
        super.setImageBitmap(bm);
    }

    /**
     * Where the picture is drawn, in view coordinates.
     */
    private RectF imageRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        if (window.isEmpty()) {
            window.set(imageRect());
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(window, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (window.isEmpty()) {
                    window.set(imageRect());
                }
                touching = true;
                corner = -1;
                // Only the four corners resize the window here, and a drag from anywhere else
                // moves it whole, while the library also resizes the window from a dragged edge.
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.left, window.bottom}, {window.right, window.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(corners[i][0] - x, corners[i][1] - y) <= touchRadius) {
                        corner = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveWindow(x - lastX, y - lastY);
                break;
            default:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void moveWindow(float dx, float dy) {
        RectF bounds = imageRect();
        float min = touchRadius * 2;
        if (corner < 0) {
            dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, dx));
            dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, dy));
            window.offset(dx, dy);
            return;
        }
        if (corner % 2 == 0) {
            window.left = Math.max(bounds.left, Math.min(window.right - min, window.left + dx));
        } else {
            window.right = Math.min(bounds.right, Math.max(window.left + min, window.right + dx));
        }
        if (corner < 2) {
            window.top = Math.max(bounds.top, Math.min(window.bottom - min, window.top + dy));
        } else {
            window.bottom = Math.min(bounds.bottom, Math.max(window.top + min, window.bottom + dy));
        }
    }

    public Bitmap getCroppedImage() {
        // With the window never set, the picture comes back whole as it is, null if none was set,
        // while the library returns null only when it has no picture.
        if (window.isEmpty()) {
            return bitmap;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF crop = new RectF(window);
        inverse.mapRect(crop);
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.min(bitmap.getWidth(), Math.round(crop.right)) - left;
        int height = Math.min(bitmap.getHeight(), Math.round(crop.bottom)) - top;
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }
}
