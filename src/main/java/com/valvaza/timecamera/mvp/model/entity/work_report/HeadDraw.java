/*
 * Draws the header band of a work report: a centred bold title, the time on the left and the
 * reporter on the right of one line, and a red rule below that line. The texts come from the
 * ImgHeadInfo held here. measure() and draw() use the same paint settings and ratios, so the
 * height from measure() is meant to fit what draw() paints. Both methods set up the paint again
 * before each text, so the shared Paint is overwritten.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.valvaza.timecamera.app.utils.DensityUtil;

/**
 * 类描述：工作汇报头部绘制
 */

public class HeadDraw {

    /**
     * Offsets are fractions of the view width. For example, at a width of 1080 px the title offset
     * is about 89 px and the info line offset about 219 px. The two sizes are in sp.
     */
    private static final float TITLE_TOP_RATIO = 0.0827777f;
    private static final float TIME_LEFT_RATIO = 0.1f;
    private static final float TIME_TOP_RATIO = 0.202777f;
    private static final float OTHER_GAP_RATIO = 0.033333f;
    private static final int OTHER_SIZE = 11;
    private static final int TITLE_SIZE = 24;

    private Paint mPaint = new Paint();
    private ImgHeadInfo mImgHead;

    public HeadDraw(ImgHeadInfo head) {
        mImgHead = head;
    }

    public ImgHeadInfo getImgHeadInfo() {
        return mImgHead;
    }

    /**
     * 测量
     *
     * @param view 当前画图view
     * @param sizeInfo 测量的尺寸信息 sizeInfo[0] 宽信息 sizeinfo[1] 高信息;
     */
    public void measure(View view, int[] sizeInfo) {
        // The height runs to the info line, drawn at its own offset from the top unless the title
        // reaches lower, then the rule 10 dp below it and the gap. Each cast truncates, and an
        // offset is added only when its line has height.
        int width = view.getMeasuredWidth();
        setTitlePaint(mPaint);
        float txtHeight = getTxtHeight(mPaint);
        int height = (int) txtHeight;
        if (txtHeight > 0) {
            height = (int) (height + width * TITLE_TOP_RATIO);
        }
        setOtherTxtPaint(mPaint);
        txtHeight = getTxtHeight(mPaint);
        height = (int) (Math.max(height, width * TIME_TOP_RATIO) + txtHeight + DensityUtil.dip2px(10));
        if (txtHeight > 0) {
            height = (int) (height + width * OTHER_GAP_RATIO);
        }
        sizeInfo[0] = width;
        sizeInfo[1] = height;
    }

    public void layout() {
    }

    public void draw(View view, Canvas canvas, Paint paint) {
        int width = view.getWidth();
        setTitlePaint(paint);
        float txtHeight = getTxtHeight(paint);
        // Integer division runs before the result is widened to float, so for an odd width the
        // centre x is rounded down.
        float x = width / 2;
        // The top offset plus the full text height is passed as the baseline, so the text sits
        // just below its offset.
        float y = txtHeight + width * TITLE_TOP_RATIO;
        canvas.drawText(mImgHead.getTitle(), x, y, paint);
        setOtherTxtPaint(paint);
        txtHeight = getTxtHeight(paint);
        x = width * TIME_LEFT_RATIO;
        y = txtHeight + width * TIME_TOP_RATIO;
        canvas.drawText(mImgHead.getTime(), x, y, paint);
        // The reporter is placed the same distance from the right edge as the time is from the
        // left. Its width comes from getTxtWidth(), not from the paint used to draw it.
        x = width - x - getTxtWidth(mImgHead.getReporter());
        canvas.drawText(mImgHead.getReporter(), x, y, paint);
        // The rule starts and ends at the same side margin that OtherDraw uses for its frame. It
        // is drawn 10 dp below the baseline of the info line, the same 10 dp that measure() adds.
        float margin = view.getWidth() * OtherDraw.BORDER_MARGIN_RATIO;
        setBorderPaint(paint);
        canvas.drawLine(margin, y + DensityUtil.dip2px(10), view.getWidth() - margin, y + DensityUtil.dip2px(10), paint);
    }

    private void setTitlePaint(Paint paint) {
        // The paint is reset first so that nothing left by an earlier setting, such as bold or
        // centre alignment, carries over.
        paint.reset();
        int titleSize = DensityUtil.sp2px(TITLE_SIZE);
        paint.setColor(Color.parseColor("#d00016"));
        paint.setTextSize(titleSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private void setOtherTxtPaint(Paint paint) {
        paint.reset();
        int otherSize = DensityUtil.sp2px(OTHER_SIZE);
        paint.setColor(Color.parseColor("#353535"));
        paint.setTextSize(otherSize);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * There is no reset here, so the text size and alignment set before this call stay on the
     * paint.
     */
    private void setBorderPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#d00016"));
    }

    /**
     * The line height is descent minus ascent, because ascent is negative. This covers the full
     * glyph extent of the current text size.
     */
    private float getTxtHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * A fresh Paint with only the OTHER_SIZE text size is used, so its typeface and other settings
     * are the Paint defaults.
     */
    private float getTxtWidth(String str) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtil.sp2px(OTHER_SIZE));
        return paint.measureText(str);
    }

}
