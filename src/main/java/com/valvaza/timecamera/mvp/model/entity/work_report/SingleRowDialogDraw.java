/*
 * Draws the single-row edit dialog image as a band below a picture frame. Its horizontal span
 * comes from a text rectangle, not from the view.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.valvaza.timecamera.R;

/**
 * 类描述：单行编辑框
 */

public class SingleRowDialogDraw extends BaseEditDialogDraw {
    @Override
    void drawDialog(View view, Canvas canvas, Paint paint, Rect showRect) {
        canvas.drawBitmap(getDialogBitmap(view.getResources(), R.mipmap.pic_edit_dialog_ic_1), null, showRect, paint);
    }

    /**
     * The band spans the text rect horizontally and starts at the frame bottom. Its height is one
     * sixth of the text width; for example, a 600-wide text gives 100. Each edge is truncated to
     * int.
     */
    Rect getDrawRectF(RectF textRect,RectF viewBgRect) {
        float drawHeight=textRect.width()*0.166666f;
        Rect rect =getRect();
        rect.left= (int) textRect.left;
        rect.right= (int) textRect.right;
        rect.top= (int) viewBgRect.bottom;
        rect.bottom= (int) (viewBgRect.bottom+drawHeight);
        return rect;
    }

}
