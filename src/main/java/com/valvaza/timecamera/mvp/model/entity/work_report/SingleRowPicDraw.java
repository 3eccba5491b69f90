/*
 * Stacks images in one vertical column over a stretched background bitmap, scaling each to a fixed
 * share of the view width, with an optional wrapped text remark under each image. The work runs in
 * three passes that share state on each ImageData. measure sizes every draw rect and caches the
 * remark layout and its height. layout moves those rects into place and keeps their heights. draw
 * paints the bitmaps, the remarks, the selected item's border and its dialog. initData must run
 * before measure, because remark layouts use the text paint it creates.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.valvaza.timecamera.app.utils.DensityUtil;

import java.util.List;

/**
 *  调整图片显示为上下布局
 */

public class SingleRowPicDraw extends BasePicDraw {
    /**
     * Share of the view width given to each image; at a width of 1080 px, (int)(1080 * 0.733333)
     * gives 791 px.
     */
    private static final float IMG_WIDTH_RATION = 0.733333F;
    private TextPaint mTextPaint;

    /**
     * The dialog drawer passed up must be a SingleRowDialogDraw, since drawDialog only draws when
     * it is one.
     */
    public SingleRowPicDraw() {
        super(new SingleRowDialogDraw());
    }

    @Override
    public void initData() {
        initTxtPaint();
    }

    @Override
    public void destroy() {
        super.destroy();
        // initData must run again before the next measure, since remark layouts need this paint.
        mTextPaint = null;
    }

    private void initTxtPaint() {
        mTextPaint = new TextPaint();
        // TextPaint sizes are in pixels, so the remark text does not scale with screen density.
        mTextPaint.setTextSize(44f);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
    }

    @Override
    public void measure(View view, int widthMeasureSpec, int heightMeasureSpec, int[] result) {
        // Despite their names, sizeW and sizeH hold measure modes, which are reused when the
        // result specs are rebuilt.
        final int sizeW = View.MeasureSpec.getMode(widthMeasureSpec);
        final int sizeH = View.MeasureSpec.getMode(heightMeasureSpec);

        // The width comes from the view's last measurement, and every image size below is derived
        // from it.
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        //图片数量
        int fileCount = imageDataList.size();
        //一张图片的宽度
        int imgDrawWidth = (int) (w * IMG_WIDTH_RATION);
        //一张图片绘制左右分径区域
        int imgDrawMarg = ((int) (w * IMG_TOTAL_WIDTH_RATION) - imgDrawWidth) / 2;
        //图片及备注的总高度
        int imgTotalHeight = 0;
        // Scratch array that getImgZoomSize fills with the scaled width and height of one image at
        // a time.
        int[] wh = new int[2];
        for (ImageData imageData : imageDataList) {
            //计算当宽度固定的时候,其对应的其实高度
            getImgZoomSize(imageData, imgDrawWidth, wh);
            //设置一个绘制区域
            imageData.getDrawRect().set(0, 0, wh[0], wh[1]);
            //累加图片高度+备注的高度
            imgTotalHeight += wh[1];
            // The remark height already includes one margin for the gap between image and text,
            // and it is cached on the ImageData for layout and draw.
            imgTotalHeight += calculatePicRemarkHeight(imageData, imgDrawWidth, imgDrawMarg);
        }
        //计算整个显示区域的高度
        int totalHeight = imgTotalHeight
                + imgDrawMarg * (fileCount + 1)
                //顶部留白
                + DensityUtil.dip2px(BG_TOP_MARGIN)
                //下边距
                + DensityUtil.dip2px(BG_BOTTOM_MARGIN);
        // The height never drops below viewDefaultHeight; with an empty list the sum is just one
        // margin plus the top and bottom padding.
        totalHeight = totalHeight < viewDefaultHeight ? viewDefaultHeight : totalHeight;
        // Only an EXACTLY height mode keeps the view's measured height; other modes get the
        // content height, even when it exceeds an AT_MOST limit.
        if (sizeH != View.MeasureSpec.EXACTLY) {
            result[0] = View.MeasureSpec.makeMeasureSpec(w, sizeW);
            result[1] = View.MeasureSpec.makeMeasureSpec(totalHeight, sizeH);
        } else {
            result[0] = View.MeasureSpec.makeMeasureSpec(w, sizeW);
            result[1] = View.MeasureSpec.makeMeasureSpec(h, sizeH);
        }
    }

    /**
     * Scales the image to exactly imgWidth wide, keeps its aspect ratio and writes the width and
     * height into wh. For example, 4000x3000 at 791 gives 791x593, and 400x600 is enlarged to
     * 791x1186.
     */
    private void getImgZoomSize(ImageData imageData, int imgWidth, int[] wh) {
        int srcImageWidth = imageData.getImgWidth();
        int srcImageHeight = imageData.getImgHeight();

        float imgScale = srcImageWidth / (float) srcImageHeight;

        if (srcImageWidth > imgWidth) {
            wh[0] = imgWidth;
            wh[1] = (int) (imgWidth / imgScale);
        } else if (srcImageWidth == imgWidth) {
            wh[0] = srcImageWidth;
            wh[1] = srcImageHeight;
        } else {
            wh[0] = imgWidth;
            wh[1] = (int) (imgWidth / (float) srcImageWidth * srcImageHeight);
        }
    }

    /**
     * Prefixes a non-empty remark with a triangle marker, wraps it to picWidth and stores the
     * layout and its height plus picMark on the ImageData. A null or empty remark stores height 0
     * and a null layout, which draw uses to skip the text. Returns the stored height.
     */
    private int calculatePicRemarkHeight(ImageData imageData, int picWidth, int picMark) {
        String remark = imageData.getRemark();

        if (!TextUtils.isEmpty(remark)) {
            remark = "▲ " + remark;
        }

        if (TextUtils.isEmpty(remark)) {
            imageData.setRemarkHeight(0);
            imageData.setStaticLayout(null);
        } else {
            StaticLayout staticLayout = getStaticLayout(remark, picWidth);
            int remarkHeight = staticLayout.getHeight();
            remarkHeight += picMark;
            imageData.setStaticLayout(staticLayout);
            imageData.setRemarkHeight(remarkHeight);
        }
        return imageData.getRemarkHeight();
    }

    //按给定宽度生成备注的文字布局
    private StaticLayout getStaticLayout(String remark, int lateWidth) {
        // Below API 23 the constructor is used with single line spacing and no extra spacing; from
        // API 23 the builder is used with its defaults.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new StaticLayout(remark, mTextPaint, lateWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        } else {
            return StaticLayout.Builder.obtain(remark, 0, remark.length(), mTextPaint, lateWidth).build();
        }
    }

    /**
     * Places each measured rect inside the background area and keeps its height: x spans
     * bgRect.left + margin to bgRect.right - margin, and each top is the previous bottom plus one
     * margin plus the previous remark height. Since a remark height holds its own margin, images
     * with a remark between them are separated by the text height plus two margins; otherwise they
     * are separated by one margin.
     */
    @Override
    public void layout(View view, int left, int top, int right, int bottom) {
        //总的宽度
        int w = view.getWidth();
        //一张图片的宽度
        int imgDrawWidth = (int) (w * IMG_WIDTH_RATION);
        //一张图片绘制左右分径区域
        int imgDrawMarg = ((int) (w * IMG_TOTAL_WIDTH_RATION) - imgDrawWidth) / 2;

        //本次绘制的区域
        RectF bgRectF = getExpectedBgRectF(view);

        //初始化边界位置
        float lastEndH = bgRectF.top;

        // The first image has no remark above it, so its top is bgRect.top plus one margin.
        int lastRemarkHeight = 0;
        //重新布局,进行一次循环
        for (ImageData imageData : imageDataList) {
            //图片的绘制区域
            RectF pRectF = imageData.getDrawRect();
            //目前绘制的高度
            float drawH = pRectF.height();
            //目标绘制区域
            pRectF.left = bgRectF.left + imgDrawMarg;
            pRectF.right = bgRectF.right - imgDrawMarg;
            pRectF.top = lastEndH + imgDrawMarg + lastRemarkHeight;
            pRectF.bottom = pRectF.top + drawH;
            //背景区域和图片同大小
            imageData.getBgRectF().set(pRectF);
            //底部留空
            lastRemarkHeight = imageData.getRemarkHeight();
            //绘制高度累加
            lastEndH = pRectF.bottom;
        }
    }

    @Override
    public void draw(View view, Canvas canvas, Paint paint) {
        //总的宽度
        int w = view.getWidth();
        //一张图片的尺寸
        int imgDrawWidth = (int) (w * IMG_WIDTH_RATION);
        //图片的左右边距
        int imgDrawMarg = ((int) (w * IMG_TOTAL_WIDTH_RATION) - imgDrawWidth) / 2;
        //获取展示的整体区域
        RectF totalPicBgRect = getTotalPicBgRect(view);
        // A null rect means the summed image and remark height is 0, as with an empty list, so
        // nothing is painted, not even the background.
        if (totalPicBgRect == null) {
            return;
        }
        //绘制背景
        canvas.drawBitmap(getBgBitmap(view.getResources()), null, totalPicBgRect, paint);
        // Bitmap settings are applied to the shared paint for the image pass.
        setBitmapPaint(paint);
        //绘制图片
        ImageData selectedData = null;
        for (ImageData imageData : imageDataList) {
            canvas.drawBitmap(imageData.getBitmap(), null, imageData.getDrawRect(), paint);

            if (imageData.getStaticLayout() != null) {
                drawRemark(canvas, imageData, imgDrawMarg);
            }

            // If several items are selected, the last one in list order gets the border and the
            // dialog.
            if (imageData.isSelect()) {
                selectedData = imageData;
            }
        }

        //绘制边框
        if (selectedData != null) {
            setBorderPoint(paint);
            drawBorder(canvas, selectedData.getDrawRect(), paint);
            // Restores the bitmap settings that setBorderPoint changed on the shared paint before
            // the dialog is drawn.
            setBitmapPaint(paint);
            drawDialog(view, canvas, paint, totalPicBgRect, selectedData.getDrawRect());
        }
    }

    /**
     * Rebuilds the background rect from cached rect heights and remark heights. The width is the
     * background ratio of the view width, centred by integer halving of the leftover space. The
     * top sits below the view top by the top margin, and the height adds one margin per image plus
     * one. Unlike measure, it adds no bottom margin. Returns null when the content height is 0.
     */
    private RectF getTotalPicBgRect(View view) {
        RectF bgRect = null;
        //总的宽度
        int w = view.getWidth();
        //背景区域的宽度
        int bgWidth = (int) (w * IMG_TOTAL_WIDTH_RATION);
        //图片的最终显示宽度
        int imgDrawWidth = (int) (w * IMG_WIDTH_RATION);
        //图片的左右边距
        int imgDrawMarg = (bgWidth - imgDrawWidth) / 2;

        int imgTotalHeight = getImgTotalHeight(imageDataList);

        if (imgTotalHeight > 0) {
            int totalHeight = imgTotalHeight + imgDrawMarg * (imageDataList.size() + 1);
            bgRect = new RectF();
            bgRect.left = (w - bgWidth) / 2;
            bgRect.right = w - bgRect.left;
            bgRect.top = view.getTop() + DensityUtil.dip2px(BG_TOP_MARGIN);
            bgRect.bottom = bgRect.top + totalHeight;
        }
        return bgRect;
    }

    /**
     * Draws the cached remark one margin below the image's bottom-left corner; save and restore
     * keep the translation from shifting later drawing.
     */
    private void drawRemark(Canvas canvas, ImageData imageData, int imgDrawMarg) {
        RectF pRectF = imageData.getDrawRect();
        canvas.save();
        canvas.translate(pRectF.left, pRectF.bottom + imgDrawMarg);
        imageData.getStaticLayout().draw(canvas);
        canvas.restore();
    }

    /**
     * The dialog's placement comes from SingleRowDialogDraw, given the whole background and the
     * selected image rect; any other dialog type draws nothing.
     */
    private void drawDialog(View view, Canvas canvas, Paint paint, RectF totalPicBgRect, RectF selectedRectF) {
        if (mDialogDraw instanceof SingleRowDialogDraw) {
            Rect rectF = ((SingleRowDialogDraw) mDialogDraw).getDrawRectF(totalPicBgRect, selectedRectF);
            mDialogDraw.drawDialog(view, canvas, paint,
                    rectF);
        }
    }

    /**
     * Sums image heights and remark heights, truncating the float heights at each step, so three
     * images 100.6 high with no remarks give 300 rather than 301.
     */
    private static int getImgTotalHeight(List<ImageData> dataList) {
        int total = 0;

        for (ImageData imageData : dataList) {
            float imgHeight = imageData.getDrawRect().height();
            total = (int) (total + imgHeight) + imageData.getRemarkHeight();
        }
        return total;
    }
}
