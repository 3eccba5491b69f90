/*
 * An ImageView whose height follows its width. With a nonzero ratio, the height is width times
 * ratio, measured exactly; with ratio 0 it measures normally.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvaza.timecamera.R;

/**
 * 按比例的正方形显示
 */

public class SquareImageView extends ImageView {
    private float ratio;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        // Only this constructor reads ratio from XML (index 0, default 0); the others keep 0 until
        // setRatio.
        ratio = a.getFloat(0, 0f);
        a.recycle();
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);

        int heightSqure = heightMeasureSpec;
        if (ratio != 0) {
            // Width 300 and ratio 1.5 give exactly 450; the cast drops fractions.
            heightSqure = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightSqure);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
