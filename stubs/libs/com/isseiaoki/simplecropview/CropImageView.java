/*
 * Stand-in for SimpleCropView (com.isseiaoki.simplecropview), which is not served here: written
 * from this app's callers, including setIsNumber, which this app's copy of the library added.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Single;

/**
 * Shows a picture with a crop frame of a fixed width:height ratio, the largest that fits, centred,
 * with guide lines that split it into the number of pieces set. crop() cuts that frame out of the
 * full-size picture and save() writes a bitmap to a Uri.
 */
public class CropImageView extends AppCompatImageView {

    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW}

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private float guideStrokeWeight;
    private int ratioX = 1;
    private int ratioY = 1;
    private int number = 9;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setColor(0xAA000000);
        setGuideStrokeWeightInDp(1);
    }

    public void setGuideShowMode(ShowMode mode) {
        this.guideShowMode = mode;
        invalidate();
    }

    public void setGuideStrokeWeightInDp(int weightDp) {
        this.guideStrokeWeight = weightDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /**
     * The frame is never smaller than this, within the picture. Here the frame always takes the
     * largest size the ratio allows, so nothing is left to do.
     */
    public void setMinFrameSizeInDp(int minDp) {
    }

    /**
     * How many pieces the guides split the frame into: 9 (3x3), 6 (3x2), 4 (2x2) or 3 (3x1).
     */
    public void setIsNumber(int number) {
        this.number = number;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    /**
     * Columns and rows of the guide grid for the piece count.
     */
    private static int[] grid(int number) {
        switch (number) {
            case 3:
                return new int[]{3, 1};
            case 4:
                return new int[]{2, 2};
            case 6:
                return new int[]{3, 2};
            default:
                return new int[]{3, 3};
        }
    }

    /**
     * The frame inside a picture of the given size: the largest rectangle of the ratio, centred.
     */
    private Rect frameIn(int width, int height) {
        int frameWidth = width;
        int frameHeight = (int) ((long) width * ratioY / ratioX);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = (int) ((long) height * ratioX / ratioY);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        Rect frame = frameIn(Math.round(image.width()), Math.round(image.height()));
        RectF frameF = new RectF(frame);
        frameF.offset(image.left, image.top);

        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(frameF, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        framePaint.setStrokeWidth(guideStrokeWeight);
        canvas.drawRect(frameF, framePaint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS) {
            int[] grid = grid(number);
            framePaint.setStrokeWidth(guideStrokeWeight / 2);
            for (int i = 1; i < grid[0]; i++) {
                float x = frameF.left + frameF.width() * i / grid[0];
                canvas.drawLine(x, frameF.top, x, frameF.bottom, framePaint);
            }
            for (int i = 1; i < grid[1]; i++) {
                float y = frameF.top + frameF.height() * i / grid[1];
                canvas.drawLine(frameF.left, y, frameF.right, y, framePaint);
            }
        }
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        /**
         * Reads the full-size picture and cuts the frame out of it.
         */
        public Single<Bitmap> executeAsSingle() {
            return Single.fromCallable(() -> {
                Bitmap source;
                try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri)) {
                    source = BitmapFactory.decodeStream(in);
                }
                if (source == null) {
                    throw new IllegalStateException("Cannot read " + sourceUri);
                }
                Rect frame = frameIn(source.getWidth(), source.getHeight());
                return Bitmap.createBitmap(source, frame.left, frame.top, frame.width(), frame.height());
            });
        }
    }

    public class SaveRequest {
        private final Bitmap bitmap;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Single<Uri> executeAsSingle(Uri saveUri) {
            return Single.fromCallable(() -> {
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return saveUri;
            });
        }
    }
}
