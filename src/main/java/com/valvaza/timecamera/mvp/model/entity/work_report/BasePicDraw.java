/*
 * Shared base for the report picture layouts. It holds the image list, the lazily decoded
 * background tile, the minimum view height and the edit overlay helper, and it supplies paint
 * setup and the outer band rectangle. Subclasses run measure, layout and draw in that order over
 * the same ImageData objects. destroy recycles the tile and releases every image.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePicDraw {
    public static final int BG_TOP_MARGIN = 100;
    public static final int BG_BOTTOM_MARGIN = 32;
    /***图片比率-控件的宽的80% */
    static final float IMG_TOTAL_WIDTH_RATION = 0.8F;
    /***单图 */
    public static final int SINGLE = 0;
    /***双图 */
    public static final int DOUBLE = 1;
    /***九宫格 */
    public static final int JIUGONGGE = 2;
    /***边框颜色 */
    private int borderColorId = Color.parseColor("#FFEC5B68");
    /**
     * setImageDataList replaces this list rather than copying it, so the caller's list is the one
     * that gets laid out and later released by destroy.
     */
    List<ImageData> imageDataList = new ArrayList<>();
    private Bitmap bgBitmap;
    /**
     * Subclasses use this as a floor for the height they compute in measure.
     */
    int viewDefaultHeight;
    /***编辑dialog管理类 */
    final BaseEditDialogDraw mDialogDraw;
    BasePicDraw(BaseEditDialogDraw dialogDraw) {
        mDialogDraw = dialogDraw;
    }
    /***设置图片数据 */
    public void setImageDataList(List<ImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }
    public List<ImageData> getImageDataList() {
        return imageDataList;
    }
    public BaseEditDialogDraw getDialogDraw() {
        return mDialogDraw;
    }
    /**
     * The field is reset to null, so getBgBitmap decodes the tile again if drawing continues after
     * destroy. The image list itself is kept.
     */
    public void destroy() {
        if (bgBitmap != null) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
        if (imageDataList != null) {
            for (ImageData data : imageDataList) {
                data.release();
            }
        }
    }
    /***设置控件的默认高度*/
    public void setViewDefaultHeight(int viewDefaultHeight) {
        this.viewDefaultHeight = viewDefaultHeight;
    }
    Bitmap getBgBitmap(Resources resources) {
        // The tile is decoded once and reused for every cell until destroy recycles it.
        if (bgBitmap == null) {
            bgBitmap = BitmapFactory.decodeResource(resources, R.mipmap.pic_mosaic_bg_2);
        }
        return bgBitmap;
    }
    /***获取控件期望的背景边框 */
    RectF getExpectedBgRectF(View view) {
        int width = view.getWidth();
        RectF bgRectF = new RectF();
        // Centres a band 80% of the view width, using integer division. For width 1000, (1000 -
        // 800) / 2 gives left 100 and right 900.
        bgRectF.left = (width - (int) (IMG_TOTAL_WIDTH_RATION * width)) / 2;
        bgRectF.right = width - bgRectF.left;
        // Top and bottom are the view's own edges less the margins, in the local coordinates the
        // band is drawn in.
        bgRectF.top = DensityUtil.dip2px(BG_TOP_MARGIN);
        bgRectF.bottom = view.getHeight() - DensityUtil.dip2px(BG_BOTTOM_MARGIN);
        return bgRectF;
    }
    /***测量 */
    public abstract void measure(View view, int widthMeasureSpec, int heightMeasureSpec, int[] measure);
    /***放置成员，计算控件显示的图片大小 */
    public abstract void layout(View view, int left, int top, int right, int bottom);
    /***绘制图片，绘制边框 */
    public abstract void draw(View view, Canvas canvas, Paint paint);
    /*** 初始化成员变量*/
    public abstract void initData();
    /**
     * Draws four separate lines. With the 8-pixel stroke from setBorderPoint, half of each stroke
     * lies outside the rect.
     */
    void drawBorder(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawLine(rectF.left, rectF.top, rectF.left, rectF.bottom, paint);
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.top, paint);
        canvas.drawLine(rectF.right, rectF.top, rectF.right, rectF.bottom, paint);
        canvas.drawLine(rectF.left, rectF.bottom, rectF.right, rectF.bottom, paint);
    }
    /***画笔设置为画红色边框 */
    void setBorderPoint(Paint paint) {
        // reset clears whatever the previous drawing step set, so this has to be called before
        // each drawBorder.
        paint.reset();
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeWidth(8F);
        paint.setColor(borderColorId);
    }
    /***画笔恢复为填充-绘制图片*/
    void setBitmapPaint(Paint paint) {
        paint.reset();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }
}
