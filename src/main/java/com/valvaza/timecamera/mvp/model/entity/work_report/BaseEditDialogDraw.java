/*
 * Base for the edit overlay drawn over a selected picture. It keeps the overlay's rectangle, a
 * softly cached bitmap and a click listener, and maps touch points to actions. Hit tests read the
 * same rectangle that subclasses draw into, so the two must agree. release drops the bitmap and
 * empties the rectangle.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.SoftReference;

public abstract class BaseEditDialogDraw {
    private Rect mRect = new Rect();
    private SoftReference<Bitmap> mReference;
    /***编辑dialog的高度*/
    static final float DIALOG_HEIGHT = 0.166666F;
    public Rect getRect() {
        return mRect;
    }
    void setRect(Rect rect) {
        mRect = rect;
    }
    abstract void drawDialog(View view, Canvas canvas, Paint paint, Rect rect);
    private OnClickDialogListener mDialogListener;
    public OnClickDialogListener getDialogListener() {
        return mDialogListener;
    }
    public void setDialogListener(OnClickDialogListener dialogListener) {
        mDialogListener = dialogListener;
    }
    /**
     * A SoftReference lets the system reclaim the bitmap, and a cleared reference triggers a fresh
     * decode. resourcesId is read only when decoding, so a call with another id still returns the
     * cached bitmap while it lives.
     */
    Bitmap getDialogBitmap(Resources resources, int resourcesId) {
        if (null == mReference) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resourcesId);
            mReference = new SoftReference<>(bitmap);
        }
        if (mReference.get() == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resourcesId);
            mReference.clear();
            mReference = new SoftReference<>(bitmap);
        }
        return mReference.get();
    }
    void release() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mRect.setEmpty();
    }
    public boolean isClickDialog(float x, float y) {
        // An emptied rect, as left by release, contains no point, so clicks miss until a new rect
        // is set.
        return mRect != null && mRect.contains((int) x, (int) y);
    }
    public static boolean isClickDialog(BaseEditDialogDraw draw, float x, float y) {
        return draw != null && draw.isClickDialog(x, y);
    }
    public EditDialogFunCode getFunCode(float x, float y) {
        Rect drawRect = getRect();
        // Integer division splits the overlay into four equal columns. A width of 400 gives
        // 100-pixel blocks, so x = 250 falls in column 2 and returns replace. Points outside the
        // rect, including leftover pixels right of the last block, return null.
        int block = drawRect.width() / 4;
        int left = drawRect.left;
        for (int i = 0; i < 4; i++) {
            int top = drawRect.top;
            int bottom = drawRect.bottom;
            int right = left + block;
            if (x >= left && x < right && y >= top && y < bottom) {
                switch (i) {
                    case 0:
                        return EditDialogFunCode.remark;
                    case 1:
                        return EditDialogFunCode.crop;
                    case 2:
                        return EditDialogFunCode.replace;
                    default:
                        return EditDialogFunCode.del;
                }
            }
            left = right;
        }
        return null;
    }
    /*** 点击监听事件*/
    public interface OnClickDialogListener {
        /*** 点击回调接口*/
        void onClick(ImageData imageData, float x, float y);
    }
}
