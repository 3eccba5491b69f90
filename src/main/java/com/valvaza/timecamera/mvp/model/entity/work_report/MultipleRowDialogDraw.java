/*
 * Draws the multi-row edit dialog image as a band across the view directly below a picture's
 * frame.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.valvaza.timecamera.R;

/**
 * 类描述：图片底部弹出的多行编辑框
 */

public class MultipleRowDialogDraw extends BaseEditDialogDraw {

    @Override
    public void drawDialog(View view, Canvas canvas, Paint paint, Rect showRect) {
        canvas.drawBitmap(getDialogBitmap(view.getResources(), R.mipmap.pic_edit_dialog_ic_2), null, showRect, paint);
    }

    /**
     * The band is 80% of the view width, centred, with its height one sixth of its width. For
     * example, at 1080 it is 864 wide from x = 108, and about 144 tall from the frame's bottom.
     */
    public Rect getDialogShowRect(RectF viewBgRect, int viewWidth) {
        int dialogWidth = (int) (viewWidth * 0.8f);
        Rect rect=getRect();
        rect.left = (viewWidth - dialogWidth) / 2;
        rect.right = rect.left + dialogWidth;
        rect.top= (int) viewBgRect.bottom;
        rect.bottom= (int) (viewBgRect.bottom+dialogWidth*0.166666f);
        return rect;
    }
}
