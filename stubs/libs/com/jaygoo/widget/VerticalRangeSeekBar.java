/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which is not served here: written from this app's
 * callers.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The slider standing up: 0 at the bottom, 100 at the top.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float trackLength() {
        return getHeight();
    }

    @Override
    protected float along(MotionEvent event) {
        return getHeight() - event.getY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
