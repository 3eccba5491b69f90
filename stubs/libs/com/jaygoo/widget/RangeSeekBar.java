/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which is not served here: written from this app's
 * callers.
 */
package com.jaygoo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single-thumb slider over 0..100 along its width: a track and a thumb the user drags; every
 * change is reported to the listener.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private float progress;

    /**
     * No custom XML attributes are read here. The library reads its own attributes, such as the
     * range and mode, so in this stub the range is always 0 to 100 with a single thumb.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.progress, this.progress, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Length of the track and position along it; the vertical bar turns them.
     */
    protected float trackLength() {
        return getWidth();
    }

    protected float along(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thick = Math.min(getWidth(), getHeight());
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(0, thick / 2 - 2, trackLength(), thick / 2 + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(trackLength() * progress / 100, thick / 2, thick / 3, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (trackLength() <= 0) {
            return false;
        }
        float value = Math.max(0, Math.min(100, along(event) / trackLength() * 100));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                break;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, progress, progress, true);
        }
        return true;
    }
}
