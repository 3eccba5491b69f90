/*
 * A canvas view for the report. Each frame it draws the background and border, then the optional
 * head, then the optional picture layout on top. When a picture layout is set, it decides the
 * view's measured size and lays out its images. A finger lift is handled as a tap: in order, it
 * goes to the edit box of a selected image, toggles selection of an image, or reports a click on
 * the head area. Selection state lives on the ImageData items of the picture layout, and every
 * change is followed by a redraw.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.mvp.model.entity.work_report.BaseEditDialogDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.BasePicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.HeadDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.model.entity.work_report.OtherDraw;

/**
 * 类描述：工作汇报画布。背景和边框（OtherDraw）、头部（HeadDraw）、图片布局（BasePicDraw）依次绘制；
 * 点击图片选中并显示编辑框，点击编辑框交给它的监听，点击头部交给 OnClickHeadListener
 */
public class ImgMosaicView extends View {
    private final Paint mPaint = new Paint();
    private final OtherDraw mOtherDraw = new OtherDraw();
    /**
     * Filled by the picture layout during measuring; only the size part of each of its two entries
     * is read.
     */
    private final int[] mMeasure = new int[2];
    private HeadDraw mHeadDraw;
    private BasePicDraw mPicDraw;
    private OnClickHeadListener mClickHeadListener;

    public ImgMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPicAndHeadInfoDraw(HeadDraw headDraw) {
        mHeadDraw = headDraw;
        invalidate();
    }

    public void setPicDraw(BasePicDraw picDraw) {
        mPicDraw = picDraw;
        // initData runs before the remeasure that follows, so measuring sees the new layout's
        // data.
        mPicDraw.initData();
        // Clears the background state kept in OtherDraw before the new layout is measured and
        // drawn.
        clearViewBg();
        reMeasureAndDraw();
    }

    public BasePicDraw getPicDraw() {
        return mPicDraw;
    }

    public void setOnClickHeadListener(OnClickHeadListener listener) {
        mClickHeadListener = listener;
    }

    public void clearSelectAndreDraw() {
        if (mPicDraw != null) {
            for (ImageData imageData : mPicDraw.getImageDataList()) {
                imageData.setSelect(false);
            }
        }
        reDraw();
    }

    public void reDraw() {
        invalidate();
    }

    public void clearViewBg() {
        mOtherDraw.clearBg();
    }

    public void reMeasureAndDraw() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling super first gives the view a measured size even when no picture layout is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mPicDraw != null) {
            mPicDraw.measure(this, widthMeasureSpec, heightMeasureSpec, mMeasure);
            // Only the size part of each spec is used; its mode is ignored.
            setMeasuredDimension(MeasureSpec.getSize(mMeasure[0]), MeasureSpec.getSize(mMeasure[1]));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mPicDraw != null) {
            mPicDraw.layout(this, left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later calls draw over earlier ones, so the images end up above the head, border and
        // background.
        mOtherDraw.drawViewBg(this, canvas, mPaint);
        mOtherDraw.drawBorder(this, canvas, mPaint);
        if (mHeadDraw != null) {
            mHeadDraw.draw(this, canvas, mPaint);
        }
        if (mPicDraw != null) {
            mPicDraw.draw(this, canvas, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap is handled on ACTION_UP with no movement check, so a drag that ends over an image
        // also counts as a tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onTap(event.getX(), event.getY());
        }
        // Consuming ACTION_DOWN is what makes the view receive the later ACTION_UP.
        return true;
    }

    /**
     * 编辑框优先；其次图片（再次点击已选中的图片取消选中）；再次头部；其余位置取消选中
     */
    private void onTap(float x, float y) {
        ImageData selected = null;
        ImageData touched = null;
        if (mPicDraw != null) {
            // If several images are selected or contain the point, the last one in the list wins.
            for (ImageData imageData : mPicDraw.getImageDataList()) {
                if (imageData.isSelect()) {
                    selected = imageData;
                }
                if (imageData.getBgRectF().contains(x, y)) {
                    touched = imageData;
                }
            }
            BaseEditDialogDraw dialogDraw = mPicDraw.getDialogDraw();
            // The edit box only counts while an image is selected. The image is deselected before
            // the listener runs, and no other tap handling follows.
            if (selected != null && BaseEditDialogDraw.isClickDialog(dialogDraw, x, y)) {
                selected.setSelect(false);
                reDraw();
                if (dialogDraw.getDialogListener() != null) {
                    dialogDraw.getDialogListener().onClick(selected, x, y);
                }
                return;
            }
        }
        // This is worked out before clearing, because clearing resets isSelect. Tapping an already
        // selected image gives false, so it just ends up deselected.
        boolean select = touched != null && !touched.isSelect();
        clearSelectAndreDraw();
        if (select) {
            // Invalidation is already scheduled, so this selection shows in the next frame.
            touched.setSelect(true);
        } else if (touched == null && y < DensityUtil.dip2px(BasePicDraw.BG_TOP_MARGIN) && mClickHeadListener != null && mHeadDraw != null) {
            mClickHeadListener.onClickHead(mHeadDraw.getImgHeadInfo());
        }
    }

    public interface OnClickHeadListener {
        void onClickHead(ImgHeadInfo imgHeadInfo);
    }
}
