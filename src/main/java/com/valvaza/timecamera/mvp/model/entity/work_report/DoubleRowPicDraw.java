/*
 * Lays pictures out in two columns. Even indexes open a new row at the band's left edge, and odd
 * ones sit to the right of the preceding picture. measure sizes each draw rect and the view
 * height, layout moves those rects into cells, and draw paints them, plus a border and the edit
 * overlay for a selected picture. The three must therefore run in that order.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.mvp.model.entity.other.CalculatorViewMaxSizeUtils;
import com.valvaza.timecamera.mvp.model.entity.tuple.TwoTuple;

public class DoubleRowPicDraw extends BasePicDraw {
    /**
     * These are proportions of the measured width: picture and cell widths, the size ratios that
     * each width is divided by to get its height, and the gap between cells.
     */
    private static final float IMG_SIZE_RATION = 0.592592F;
    private static final float IMG_BG_SIZE_RATION = 0.603448F;
    private static final float IMG_WIDTH_RATION = 0.355555F;
    private static final float IMG_BG_WIDTH_RATION = 0.388888F;
    private static final float IMG_BG_GAP_RATIO = 0.0222222F;

    public DoubleRowPicDraw() {
        super(new MultipleRowDialogDraw());
    }

    @Override
    public void initData() {

    }

    @Override
    public void measure(View view, int widthMeasureSpec, int heightMeasureSpec, int[] measure) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth = view.getMeasuredWidth();
        int measureHeight = view.getMeasuredHeight();
        int srcImgWidth = (int) (IMG_WIDTH_RATION * measureWidth);
        // Width 1080 gives a 383-pixel-wide picture slot, and 383 / 0.592592 makes it 646 high,
        // both truncated to int.
        int srcImgHeight = (int) (srcImgWidth / IMG_SIZE_RATION);
        this.zoomPictures(srcImgWidth, srcImgHeight);
        // Rows times cell height, plus one gap fewer than rows, plus both margins. At width 1080
        // with three pictures this is 2 × 694 + 23 + margins. With no pictures the gap term is
        // negative.
        int itemCellBgHeight = (int) ((int) (IMG_BG_WIDTH_RATION * measureWidth) / IMG_BG_SIZE_RATION) * getListFirstItemCount() + (int) (IMG_BG_GAP_RATIO * measureWidth) * (getListFirstItemCount() - 1) + (DensityUtil.dip2px(BG_TOP_MARGIN) + DensityUtil.dip2px(BG_BOTTOM_MARGIN));
        if (itemCellBgHeight < viewDefaultHeight) {
            itemCellBgHeight = viewDefaultHeight;
        }
        // Only a non-exact height is replaced by the computed one; an exact height is kept, and
        // the width passes through unchanged either way.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            measure[0] = View.MeasureSpec.makeMeasureSpec(measureWidth, widthMode);
            measure[1] = View.MeasureSpec.makeMeasureSpec(itemCellBgHeight, heightMode);
        } else {
            measure[0] = View.MeasureSpec.makeMeasureSpec(measureWidth, widthMode);
            measure[1] = View.MeasureSpec.makeMeasureSpec(measureHeight, heightMode);
        }
    }

    /**
     * Counting even indexes gives the number of rows, so 3 pictures give 2.
     */
    private int getListFirstItemCount() {
        int firstItemCount = 0;
        for (int index = 0; index < imageDataList.size(); index++) {
            if (index % 2 == 0) {
                firstItemCount++;
            }
        }
        return firstItemCount;
    }

    /***根据图片大小缩放图片显示服务*/
    private void zoomPictures(int imgWidth, int imgHeight) {
        CalculatorViewMaxSizeUtils calculate = new CalculatorViewMaxSizeUtils();
        for (ImageData imageData : imageDataList) {
            int width = imageData.getImgWidth();
            int height = imageData.getImgHeight();
            // The returned size is stored anchored at 0,0; layout keeps that width and height and
            // only moves the rect.
            TwoTuple<Integer, Integer> showSize = calculate.setMaxShowSize(imgWidth, imgHeight).setSrcSize(width, height).getViewShowSize();
            RectF drawRectF = imageData.getDrawRect();
            drawRectF.set(0, 0, showSize.mA, showSize.mB);
        }
    }

    @Override
    public void layout(View view, int left, int top, int right, int bottom) {
        // layout ignores its bounds arguments and starts from the band given by
        // getExpectedBgRectF.
        int measuredWidth = view.getMeasuredWidth();
        int imgWidth = (int) (measuredWidth * IMG_WIDTH_RATION);
        int imgHeight = (int) (imgWidth / IMG_SIZE_RATION);
        int itemBgWidth = (int) (measuredWidth * IMG_BG_WIDTH_RATION);
        int itemBgHeight = (int) (itemBgWidth / IMG_BG_SIZE_RATION);
        float itemMargin = IMG_BG_GAP_RATIO * measuredWidth;
        // Centres the picture slot in the cell. At width 1080 the cell is 419 × 694 and the slot
        // 383 × 646, giving offsets of 18 and 24.
        int offsetY = (itemBgHeight - imgHeight) / 2;
        int offsetX = (itemBgWidth - imgWidth) / 2;
        //控件展示的外背景框
        RectF expectedBgRectF = getExpectedBgRectF(view);
        //背景框
        RectF bgRectF = new RectF();
        // bgRectF carries over between iterations, so an odd index reuses the previous cell's top,
        // bottom and right edge.
        RectF imgRectF = new RectF();
        int position;
        float startX, startY = expectedBgRectF.top;
        for (int index = 0; index < imageDataList.size(); index++) {
            position = index % 2;
            if (position == 0) {
                startX = expectedBgRectF.left;
                bgRectF.left = startX;
                bgRectF.right = startX + itemBgWidth;
                bgRectF.top = startY;
                bgRectF.bottom = startY + itemBgHeight;
                startY = bgRectF.bottom + itemMargin;
            } else {
                // At width 1080 the band starts at 108, so the right cell spans about 551 to 970,
                // inside the band's right edge at 972.
                startX = bgRectF.right + itemMargin;
                bgRectF.left = startX;
                bgRectF.right = startX + itemBgWidth;
            }
            imgRectF.left = bgRectF.left + offsetX;
            imgRectF.right = imgRectF.left + imgWidth;
            imgRectF.top = bgRectF.top + offsetY;
            imgRectF.bottom = imgRectF.top + imgHeight;
            ImageData imageData = imageDataList.get(index);
            // RectF.set copies the values, so reusing bgRectF in the next iteration does not move
            // this picture's cell.
            imageData.getBgRectF().set(bgRectF);
            RectF drawRectF = imageData.getDrawRect();
            float drawWidth = drawRectF.width();
            float drawHeight = drawRectF.height();
            // The draw rect sized in measure is centred in the slot with its size kept, which is
            // why measure has to run before layout.
            float deltaX = (imgRectF.width() - drawRectF.width()) / 2f;
            float deltaY = (imgRectF.height() - drawRectF.height()) / 2f;
            drawRectF.left = imgRectF.left + deltaX;
            drawRectF.right = drawRectF.left + drawWidth;
            drawRectF.top = imgRectF.top + deltaY;
            drawRectF.bottom = drawRectF.top + drawHeight;

        }
    }

    @Override
    public void draw(View view, Canvas canvas, Paint paint) {
        Bitmap bgBitmap = getBgBitmap(view.getResources());
        setBitmapPaint(paint);
        ImageData selectImg = null;
        for (ImageData data : imageDataList) {
            canvas.drawBitmap(bgBitmap, null, data.getBgRectF(), paint);
            canvas.drawBitmap(data.getBitmap(), null, data.getDrawRect(), paint);
            // When several pictures are selected, the last one in the list gets the border and the
            // overlay.
            if (data.isSelect()) {
                selectImg = data;
            }
        }
        //绘制编辑用的边框
        if (selectImg != null) {
            setBorderPoint(paint);
            drawBorder(canvas, selectImg.getBgRectF(), paint);
            // The fill paint is restored first so the overlay is not drawn with the border colour
            // and stroke.
            setBitmapPaint(paint);
            drawDialog(view, canvas, paint, selectImg);
        }
    }

    private void drawDialog(View view, Canvas canvas, Paint paint, ImageData imageData) {
        // The constructor always passes a MultipleRowDialogDraw, so this check holds for every
        // instance. The overlay rect is derived from the selected cell and the view width.
        if (mDialogDraw instanceof MultipleRowDialogDraw) {
            RectF bgRectF = imageData.getBgRectF();
            Rect dialogRect = ((MultipleRowDialogDraw) mDialogDraw).getDialogShowRect(bgRectF, view.getWidth());
            ((MultipleRowDialogDraw) mDialogDraw).drawDialog(view, canvas, paint, dialogRect);
        }
    }
}
