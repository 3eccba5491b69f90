/*
 * Lays out and draws report pictures in a grid of three per row. The steps must run in order.
 * measure() scales each bitmap into drawRect at the origin and works out the height. layout() then
 * places each background frame and centres the scaled picture inside it. draw() paints the frames
 * and pictures in list order, then a border and an edit dialog for the selected item. All sizes
 * come from the view width through fixed ratios. imageDataList, the border and background helpers
 * and the dialog drawer come from BasePicDraw.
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

/**
 * 类描述：九宫格布局
 */

public class JiuGongGePicDraw extends BasePicDraw {

    private static final float IMG_GAP_RATIO = 0.0222222f;
    private static final float IMG_BG_SIZE_RATION = 0.605263f;
    private static final float IMG_BG_WIDTH_RATION = 0.255555f;

    private static final float IMG_SIZE_RATION = 0.591549f;
    private static final float IMG_WIDTH_RATION = 0.233333f;


    public JiuGongGePicDraw() {
        super(new MultipleRowDialogDraw());
    }

    @Override
    public void initData() {

    }

    /**
     * For example, at a width of 1080 with 7 images, the picture box is 251 × 424 and the frame
     * 275 × 454. The gap is 23, and the row count is 3. That gives 1362 of frame height, 46 of
     * gaps, and the top and bottom margins.
     */
    @Override
    public void measure(View view, int widthMeasureSpec, int heightMeasureSpec, int[] sizeInfo) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        // The picture box height comes from its width and the ratio, so every cell has the same
        // aspect. The casts truncate at each step.
        int imgWidth = (int) (viewWidth * IMG_WIDTH_RATION);
        int imgHeight = (int) (imgWidth / IMG_SIZE_RATION);
        zoomPictures(imgWidth, imgHeight);

        int expectedWidth = viewWidth;
        int bgWidth = (int) (viewWidth * IMG_BG_WIDTH_RATION);
        int bgHeight = (int) (bgWidth / IMG_BG_SIZE_RATION);
        int gap = (int) (IMG_GAP_RATIO * viewWidth);
        int firstColumnCount = getListFirstItemCount();
        int totalBgHeight = firstColumnCount * bgHeight;
        int totalGapHeight = gap * (firstColumnCount - 1);
        int totalGuideHeight = DensityUtil.dip2px(BG_TOP_MARGIN) + DensityUtil.dip2px(BG_BOTTOM_MARGIN);
        int expectedHeight = totalBgHeight + totalGapHeight + totalGuideHeight;
        // The height is never less than viewDefaultHeight, so a short list still fills the default
        // height.
        if (expectedHeight < viewDefaultHeight) {
            expectedHeight = viewDefaultHeight;
        }

        // The results are measure specs that keep the incoming modes, not plain sizes. With an
        // EXACTLY height the view's measured height is kept instead of the computed one.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            sizeInfo[0] = View.MeasureSpec.makeMeasureSpec(expectedWidth, widthMode);
            sizeInfo[1] = View.MeasureSpec.makeMeasureSpec(expectedHeight, heightMode);
        } else {
            sizeInfo[0] = View.MeasureSpec.makeMeasureSpec(expectedWidth, widthMode);
            sizeInfo[1] = View.MeasureSpec.makeMeasureSpec(viewHeight, heightMode);
        }
    }

    /**
     * Counts the indices 0, 3, 6 and so on, so the result is the number of rows, rounded up. For
     * example, 7 images give 3.
     */
    private int getListFirstItemCount() {
        int count = 0;
        for (int i = 0; i < imageDataList.size(); i++) {
            if (i % 3 == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * 缩放图片大小使其效果不会因为图片大小而不好看
     *
     * @param viewWidth  图片最大显示宽度
     * @param viewHeight 图片最大显示高度
     */
    private void zoomPictures(int viewWidth, int viewHeight) {
        // Every image must hold a bitmap here, because its width and height are read. The scaled
        // size replaces drawRect at the origin, and layout() later moves it into place.
        CalculatorViewMaxSizeUtils utils = new CalculatorViewMaxSizeUtils();
        for (ImageData imageData : imageDataList) {
            int width = imageData.getImgWidth();
            int height = imageData.getImgHeight();
            TwoTuple<Integer, Integer> size = utils.setMaxShowSize(viewWidth, viewHeight).setSrcSize(width, height).getViewShowSize();
            RectF f = imageData.getDrawRect();
            f.set(0, 0, size.mA, size.mB);
        }

    }

    @Override
    public void layout(View view, int l, int t, int r, int b) {
        int viewWidth = view.getMeasuredWidth();
        int imgWidth = (int) (viewWidth * IMG_WIDTH_RATION);
        int imgHeight = (int) (imgWidth / IMG_SIZE_RATION);
        int bgWidth = (int) (viewWidth * IMG_BG_WIDTH_RATION);
        int bgHeight = (int) (bgWidth / IMG_BG_SIZE_RATION);
        float gap = IMG_GAP_RATIO * viewWidth;
        // The spare width left after three frames within the total width ratio is split into the
        // two gaps between columns.
        float hGap = (viewWidth * IMG_TOTAL_WIDTH_RATION - bgWidth * 3) / 2;
        // The inset is half the difference between the frame height and the picture box height.
        // For example, (454 - 424) / 2 = 15. It is applied to both the left and the top of the
        // picture box.
        float ficquePadding = (bgHeight - imgHeight) / 2;
        RectF expectViewBgRect = getExpectedBgRectF(view);
        RectF imgRect = new RectF();
        RectF bgRect = new RectF();
        float nextTop = expectViewBgRect.top;
        // bgRect is reused across the loop. Columns 2 and 3 keep the top and bottom set at the
        // start of their row and only shift to the right.
        for (int i = 0; i < imageDataList.size(); i++) {
            if (i % 3 == 0) {// 判断是否是0，3，6
                bgRect.left = expectViewBgRect.left;
                bgRect.right = bgRect.left + bgWidth;
                bgRect.top = nextTop;
                bgRect.bottom = bgRect.top + bgHeight;
                nextTop = bgRect.bottom + gap;
            } else {
                bgRect.left = bgRect.right + hGap;
                bgRect.right = bgRect.left + bgWidth;
            }
            imgRect.left = bgRect.left + ficquePadding;
            imgRect.right = imgRect.left + imgWidth;
            imgRect.top = bgRect.top + ficquePadding;
            imgRect.bottom = imgRect.top + imgHeight;

            ImageData data = imageDataList.get(i);
            // set() copies the values, so the item keeps its own frame even though bgRect changes
            // on the next turn.
            data.getBgRectF().set(bgRect);
            RectF rectF = data.getDrawRect();
            float bitmapWidth = rectF.width();
            float bitmapHeight = rectF.height();
            // The scaled bitmap from measure() is centred in the picture box. Its width and height
            // are saved first because its edges are rewritten below.
            float widthPadding = (imgRect.width() - rectF.width()) / 2;
            float heightPadding = (imgRect.height() - rectF.height()) / 2;
            rectF.left = imgRect.left + widthPadding;
            rectF.right = rectF.left + bitmapWidth;
            rectF.top = imgRect.top + heightPadding;
            rectF.bottom = rectF.top + bitmapHeight;
        }
    }

    @Override
    public void draw(View view, Canvas canvas, Paint paint) {
        setBitmapPaint(paint);
        Bitmap bgBitmap = getBgBitmap(view.getResources());

        ImageData selectedItem = null;
        // If several items are selected, the last one in the list is the one that gets the border
        // and dialog.
        for (ImageData data : imageDataList) {
            canvas.drawBitmap(bgBitmap, null, data.getBgRectF(), paint);
            canvas.drawBitmap(data.getBitmap(), null, data.getDrawRect(), paint);
            if (data.isSelect()) {
                selectedItem = data;
            }
        }

        // The border and dialog are drawn after the loop, so they sit on top of every picture. The
        // paint is set back to bitmap mode after the border so the dialog image is drawn without
        // the stroke settings.
        if (selectedItem != null) {
            setBorderPoint(paint);
            drawBorder(canvas, selectedItem.getBgRectF(), paint);
            setBitmapPaint(paint);
            drawDialog(view, canvas, paint, selectedItem);
        }

    }

    private void drawDialog(View view, Canvas canvas, Paint paint, ImageData data) {
        // A dialog is drawn only when the dialog drawer is the multi-row kind. Any other drawer
        // draws nothing here.
        if (mDialogDraw instanceof MultipleRowDialogDraw) {
            RectF bgRect = data.getBgRectF();
            MultipleRowDialogDraw draw = (MultipleRowDialogDraw) mDialogDraw;
            Rect rect = draw.getDialogShowRect(bgRect, view.getWidth());
            draw.drawDialog(view, canvas, paint, rect);
        }
    }

}
