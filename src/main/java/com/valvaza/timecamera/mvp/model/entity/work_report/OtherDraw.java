/*
 * Draws the parts of a work report outside the header and pictures: the full-view background image
 * and a red frame of four lines. The background bitmap is decoded from a resource and held through
 * a SoftReference, and its target rect is cached at the view size. clearBg() drops both, so the
 * next draw decodes the bitmap and sizes the rect again.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.valvaza.timecamera.R;

import java.lang.ref.SoftReference;

/**
 * 类描述：工作汇报其他区域绘制
 */

public class OtherDraw {
    /**
     * At a width of 1080, the margin is about 60 px and the inset about 30 px. Both are taken from
     * the width only, even for the horizontal lines' distance from the bottom.
     */
    public static final float BORDER_MARGIN_RATIO = 0.055555f;
    public static final float BORDER_INSET_RATIO = 0.027777f;

    private SoftReference<Bitmap> mReference;
    private Rect mViewBgRect;


    public void drawViewBg(View view, Canvas canvas, Paint paint) {
        setBitmapPaint(paint);
        Rect rect = getViewBgRect(view);
        canvas.drawBitmap(getViewBgBitmap(view.getResources()), null,rect , paint);
    }

    public void drawBorder(View view, Canvas canvas, Paint paint) {
        float margin = view.getWidth() * BORDER_MARGIN_RATIO;
        float inset = view.getWidth() * BORDER_INSET_RATIO;
        setBorderPaint(paint);
        //绘制 顶部
        canvas.drawLine(inset, margin, view.getWidth() - inset, margin, paint);
        canvas.drawLine(inset, view.getHeight() - margin, view.getWidth() - inset, view.getHeight() - margin, paint);
        canvas.drawLine(margin, inset, margin, view.getHeight() - inset, paint);
        canvas.drawLine(view.getWidth() - margin, inset, view.getWidth() - margin, view.getHeight() - inset, paint);
    }

    private void setBitmapPaint(Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * There is no reset, so any style left on the paint, for example by setBitmapPaint(), stays in
     * force.
     */
    private void setBorderPaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(Color.parseColor("#d00016"));
    }

    /**
     * The bitmap is decoded again when no reference exists yet or when the collector has cleared
     * the soft reference, so the caller gets a newly decoded bitmap.
     */
    private Bitmap getViewBgBitmap(Resources resources) {
        if (mReference == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg);
            mReference = new SoftReference<>(bitmap);
        }
        if (mReference.get() == null) {
            mReference.clear();
            Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg);
            mReference = new SoftReference<>(bitmap);
        }
        return mReference.get();
    }

    public void clearBg(){
        if(mReference!=null){
            mReference.clear();
        }
        if(mViewBgRect!=null){
            mViewBgRect.setEmpty();
        }
    }

    /**
     * The rect takes the view size only while it is empty. A later size change is not picked up
     * until clearBg() empties it.
     */
    private Rect getViewBgRect(View view) {
        if (mViewBgRect == null) {
            mViewBgRect = new Rect();
        }
        if(mViewBgRect.isEmpty()){
            mViewBgRect.set(0,0,view.getWidth(),view.getHeight());
        }
        return mViewBgRect;
    }


}
