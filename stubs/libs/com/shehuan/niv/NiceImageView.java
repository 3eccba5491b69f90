/*
 * Stand-in for NiceImageView (com.shehuan.niv), which is not served here: written from this app's
 * callers.
 */
package com.shehuan.niv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside a circle (is_circle, the default here) or inside corners of
 * corner_radius.
 */
public class NiceImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private boolean isCircle = true;
    private float cornerRadius;

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("is_circle".equals(attrs.getAttributeName(i))) {
                isCircle = attrs.getAttributeBooleanValue(i, true);
            } else if ("corner_radius".equals(attrs.getAttributeName(i))) {
                cornerRadius = context.getResources().getDimension(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        if (isCircle) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
