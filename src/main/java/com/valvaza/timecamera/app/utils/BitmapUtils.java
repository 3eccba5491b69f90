/*
 * Creates, combines, scales, tints and saves bitmaps for photo watermarks and view snapshots. The
 * main path is customWaterEdit. It decodes the photo and prepares text or a weather icon for each
 * watermark entry. It then draws them onto mutable copies, shrinks the result with createBitmap to
 * a size that depends on the screen, and writes it with saveBitmap as a PNG named by the current
 * time. The remaining helpers work on their own: they turn views into bitmaps, stack two bitmaps,
 * scale a bitmap to fit a box, or read image-matrix offsets.
 */
package com.valvaza.timecamera.app.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;
import com.valvaza.timecamera.mvp.model.entity.WeatherBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BitmapUtils {
    private final static String TAG = "BitmapUtils";

    /**
     * 将bitmap存到sdcard
     */
    public static void saveBitmap(Bitmap bitmap, String savePath) {
        FileOutputStream fos;
        File saveFile;

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                saveFile = new File(savePath);
                if (!saveFile.exists()) {
                    File parentFile = saveFile.getParentFile();
                    parentFile.mkdirs();
                    saveFile.createNewFile();
                }
                fos = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                LogUtils.i("tag", "saveBitmap: " + e.getMessage());
                return;
            }
            LogUtils.i( "tag", "saveBitmap success: " + saveFile.getAbsolutePath());
        } else {
            LogUtils.d( "tag", "saveBitmap failure : sdcard not mounted"
            );
        }
    }


    /**
     * Draws the view into an RGB_565 bitmap and copies it pixel for pixel onto a second bitmap of
     * the same size and config. It writes that copy as JPEG at quality 100 and returns true once
     * the stream is closed, or false on a file or IO error.
     */
    public static boolean saveBitmap(View view, String bitPath) {

        view.setDrawingCacheEnabled(true);

        Bitmap bitmap = getBitmapByView(view);

        view.setDrawingCacheEnabled(false);

        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());

        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmap, new Matrix(), null);

        File file = new File(bitPath);

        try {
            FileOutputStream fos = new FileOutputStream(file);

            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The view must already be laid out, because its current width and height size the bitmap, and
     * createBitmap throws on a zero dimension. RGB_565 has no alpha channel, so transparent areas
     * come out black.
     */
    public static Bitmap getBitmapByView(View view) {


        final int height = view.getHeight();

        Bitmap ret = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(ret);
        view.draw(canvas);

        return ret;
    }


    //回收资源
    public static void recycleBitmap(Bitmap bitmap){
        // Does nothing for null or already recycled bitmaps, so calling it twice on the same
        // bitmap is harmless.
        if (bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    //自定义水印
    public static String customWaterEdit(Activity activity, String url, List<CustomWaterTitleBean> list, String text) {

        //创建一个背景
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        // Two passes over list: the first fills each entry's content, paint and widths, and the
        // second draws the entries. Each entry needs a location of the form "x,y", and tag 12
        // entries also need a font size of the form "w,h". Returns the path the PNG was written
        // to.
        String[] temp;
        String[] temp1;
        TextPaint paint;
        // Tag 12 entries only get a weather icon id. Every other entry gets a size-20 TextPaint
        // that uses its asset font when fonts/<font> exists and sans serif otherwise, with its
        // colour parsed by Color.parseColor.
        for (int i = 0; i < list.size(); i++) {
            CustomWaterTitleBean customWaterTitleBean = list.get(i);
            LogUtils.i(TAG, "CustomWaterTitleBean：" + customWaterTitleBean.toString());
            if (customWaterTitleBean.getTag() == 12) {
                String weatherType = WaterValueUtil.getWeather();
                WeatherBean weatherBean = new WeatherBean();
                int weatherIconId = weatherBean.getIconId(weatherType);
                list.get(i).setWeatherIconId(weatherIconId);
            } else {
                paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                if (FileUtil.isFileExists(activity, customWaterTitleBean.getFont(), "fonts")) {
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts" + File.separator + customWaterTitleBean.getFont());
                    paint.setTypeface(typeface);
                } else {
                    paint.setTypeface(Typeface.SANS_SERIF);
                }
                paint.setColor(Color.parseColor(customWaterTitleBean.getColor()));
                paint.setTextSize(20);
                Rect rect = new Rect();
                // The title's character count later divides the title's measured width, so an
                // empty title makes setSimpleTextWidth's division throw ArithmeticException.
                int maxTextNum = customWaterTitleBean.getTitle().length();

                String temText = "";
                // Text source by tag: 0 shows the title itself, 4 a shortened weather string, and
                // 1 the caller's text when it is non-empty. Other tags use
                // WaterValueUtil.getText(tag), and tag 5 has ℃ appended.
                if (customWaterTitleBean.getTag() == 0) {
                    temText = customWaterTitleBean.getTitle();
                } else if (customWaterTitleBean.getTag() == 4) {
                    String weather = WaterValueUtil.getWeather();
                    if (weather.length() > 3) {
                        //去掉多个杠获取天气，如小雨-中雨取中雨
                        weather = weather.substring(Math.max(weather.lastIndexOf("-"), weather.lastIndexOf("有")) + 1);
                        if (weather.length() > 3) {
                            //获取天气某一部分值，如8级西南风取西南风
                            weather = weather.substring(weather.length() - 3);
                        }
                    }
                    temText = weather;
                } else {
                    if (GeneralUtils.isNotNullOrZeroLength(text) && customWaterTitleBean.getTag() == 1) {
                        temText = text;
                    } else {
                        temText = WaterValueUtil.getText(customWaterTitleBean.getTag());
                    }
                    if (customWaterTitleBean.getTag() == 5) {
                        temText = temText + "℃";
                    }
                }
                if (temText == null) {
                    temText = "";
                }
                LogUtils.i(TAG, "customWaterEdit:maxTextNum=" + maxTextNum + ",text=" + temText);
                // The layout width comes from the title, not the content, so content longer than
                // its title wraps within the title's width.
                int maxWidth = (int) paint.measureText(customWaterTitleBean.getTitle());
                paint.getTextBounds(temText, 0, temText.length(), rect);
                LogUtils.i(TAG, "customWaterEdit: maxWidth=" + maxWidth + ",Tag = " + customWaterTitleBean.getTag() + ", maxTextNum=" + maxTextNum + ", title" + customWaterTitleBean.getTitle() + ",text=" + temText );

                list.get(i).setContent(temText);
                list.get(i).setPaint(paint);
                list.get(i).setMaxTextWidth(maxWidth);
                // Example: a 4-character title measuring 80 px gives 20 px per character, which
                // becomes the layout width for direction 1 entries.
                list.get(i).setSimpleTextWidth(maxWidth / maxTextNum);
            }

        }

        Bitmap newBitmap = null;
        //绘制水印
        for (int i = 0; i < list.size(); i++) {
            // Entries are drawn in list order, so a later entry paints over an earlier one where
            // they overlap.
            CustomWaterTitleBean customWaterTitleBean = list.get(i);
            Bitmap.Config   bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if(bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are imutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);

            if (customWaterTitleBean.getTag() == 12) {//天气图标放在另一个画布上
                int weatherIconId = customWaterTitleBean.getWeatherIconId();
                // A zero id means getIconId found no icon for the weather text in the first pass,
                // so nothing is drawn for this entry.
                if (weatherIconId == 0) {//没有对应的天气图标
                    continue;
                }
                Bitmap weatherBitmap = idToBitmap(activity.getResources(), weatherIconId);
                String iconSize = list.get(i).getFontSize();
                // Values such as "40,40" for size and "10,20" for location fill the rect from
                // (10,20) to (50,60). A missing comma or a non-number throws from split indexing
                // or parseInt.
                temp = iconSize.split(",");
                int bitmapWidth = Integer.parseInt(temp[0]);
                int bitmapHeight = Integer.parseInt(temp[1]);
                Bitmap bitmapWeather = tintBitmap(weatherBitmap, list.get(i).getColor(),bitmapWidth,bitmapHeight);

                temp1 = customWaterTitleBean.getLocation().split(",");
                int x = Integer.parseInt(temp1[0]);
                int y = Integer.parseInt(temp1[1]);
                LogUtils.i(TAG, "1234   customWaterEdit:  " + customWaterTitleBean.getTitle()  + ", " + bitmapWeather.getWidth() + ", " + x);
                Canvas canvas = new Canvas(bitmap);
                Rect rect = new Rect(x, y, x + bitmapWidth, y + bitmapHeight);
                canvas.save();
                canvas.drawBitmap(bitmapWeather, null, rect, null);
                canvas.restore();
            } else {
                TextPaint textPaint = customWaterTitleBean.getPaint();
                // 防止抖动
                textPaint.setDither(true);
                // 过滤
                textPaint.setFilterBitmap(true);
                temp1 = customWaterTitleBean.getLocation().split(",");
                float x = Float.parseFloat(temp1[0]);
                float y = Float.parseFloat(temp1[1]);
                // Left keeps the title-width box at x. Center lays out across the whole image
                // width from x = 0, so the text is centred on the picture. Right aligns to the
                // right edge of the title-width box that starts at x.
                int alignWith = customWaterTitleBean.getMaxTextWidth();
                Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;

                if ("center".equals(customWaterTitleBean.getAlign())) {
                    alignWith = bitmap.getWidth();
                    align = Layout.Alignment.ALIGN_CENTER;
                    // 居中时以整张图宽度排版，从左边缘开始
                    x = 0;
                } else if ("right".equals(customWaterTitleBean.getAlign())){
                    align = Layout.Alignment.ALIGN_OPPOSITE;
                }

                StaticLayout mTextLayout = null;
                if (customWaterTitleBean.getDirection() == 1) {
                    // One character's width makes StaticLayout break after every character, which
                    // stacks the text vertically; the 5 px shift moves it right.
                    alignWith = customWaterTitleBean.getSimpleTextWidth();
                    x = x + 5;
                }

                mTextLayout = new StaticLayout(customWaterTitleBean.getContent(), textPaint, alignWith
                        ,align , 1F, 0, false);


                Canvas canvas = new Canvas(bitmap);
                // The translate happens before save, so restore does not undo it; each entry gets
                // a fresh Canvas, so the offset never carries over to the next entry.
                canvas.translate(x, y);
                canvas.save();
                mTextLayout.draw(canvas);
                canvas.restore();
                Log.i(TAG, "customWaterEdit22: " + customWaterTitleBean.getMaxTextWidth() +  ", " + customWaterTitleBean.getMaxTextHeight());
            }
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The target for the longer side in dp is chosen by the screen's pixel size, and both
        // screen dimensions must be within a bound: up to 720 gives 110, 960 gives 130, 1280 gives
        // 140, 1920 gives 150, and anything larger keeps 160.
        float size = 160;
        LogUtils.i(TAG, "1-initData: srcWidth=" + width + ",srcHeight=" + height);
        int videoWidth = DensityUtil.getXScreenpx(activity);
        int videoHeight = DensityUtil.getYScreenpx(activity);
        LogUtils.i(TAG, "videoWidth: videoWidth=" + videoWidth + ",videoHeight=" + videoHeight);
        if (videoWidth <= 720 && videoHeight <= 720) {
            size = 110;
        }else if (videoWidth <= 960 && videoHeight <= 960) {
            size = 130;
        }else if (videoWidth <= 1280 && videoHeight <= 1280) {
            size = 140;
        }else if (videoWidth <= 1920 && videoHeight <= 1920) {
            size = 150;
        }
        LogUtils.i(TAG, "size=" + size);
        float scale;
        // The scale fits the image's longer side to that size: for a 1000x500 image, if dip2px
        // returns 300, the scale is 0.3 and the output is 300x150.
        if (width > height) {
            scale = (float) (DensityUtil.dip2px(activity, size) * 1.0 / width);
        } else {
            scale = (float) (DensityUtil.dip2px(activity, size) * 1.0 / height);
        }
        LogUtils.i(TAG, "2-initData: scale=" + scale + ", " + DensityUtil.px2dip(activity, width));
        // createBitmap recycles the drawn bitmap when it returns a new one, so only newBitmap is
        // used from here on.
        newBitmap = BitmapUtils.createBitmap(bitmap, scale, 0);

        //存储，以当前时间命名，例如11_48_08.png

        Date date = new Date();
        // The name holds only hour, minute and second, so two saves in the same second, or at the
        // same clock time on different days, share a path and the later write replaces the earlier
        // file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH_mm_ss");
        String dateStr = simpleDateFormat.format(date);
        String savePath = FileUtil.getDiskCachePath(activity) + File.separator + dateStr + ".png";
        BitmapUtils.saveBitmap(newBitmap, savePath);

        return savePath;

    }

    /**
     * @param id drawable
     */
    public static Bitmap idToBitmap(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }

    /**
     * 改变图片颜色
     * src 图片源
     * targetColor 要改成的颜色
     * return 改变颜色的图片
     */
    public static Bitmap tintBitmap(Bitmap src, String targetColor,int tempWidth,int tempHeight) {
        // Returns null for a null source. SRC_IN keeps each source pixel's alpha but takes
        // targetColor's colour, so the icon keeps its shape as a flat colour before being scaled,
        // with filtering, to tempWidth x tempHeight.
        if (src == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(bitmap);    //建立画布
        //设置画笔，根据所需颜色设置
        Paint paint = new Paint();

        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(targetColor), PorterDuff.Mode.SRC_IN));
        //绘制图形
        canvas.drawBitmap(src, 0, 0, paint);
        //获取缩放后的bitmap
        Bitmap bitmapScale = Bitmap.createScaledBitmap(bitmap, tempWidth, tempHeight, true);
        return bitmapScale;
    }

    /**
     * Scales and then rotates by rotate degrees. When Bitmap.createBitmap hands back the input
     * itself, which it can for an identity matrix, nothing is recycled. Otherwise the input is
     * recycled, and the caller must not use it again.
     */
    public static Bitmap createBitmap(Bitmap bitmap, float scale, float rotate) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotate);
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        newBM.setHasAlpha(true);
        if (newBM.equals(bitmap)) {
            return newBM;
        }
        bitmap.recycle();
        return newBM;
    }

    /**
     * Matrix entry 5 is the Y translation and entry 2 is the X translation, so offset[0] is
     * vertical and offset[1] horizontal, the reverse of x,y order. With includeLayout, the top and
     * left padding and margins are added. The layout params must be MarginLayoutParams, or the
     * cast throws.
     */
    public static int[] getBitmapOffset(ImageView img, Boolean includeLayout) {
        int[] offset = new int[2];
        float[] values = new float[9];

        Matrix m = img.getImageMatrix();
        m.getValues(values); //the values of matrix

        offset[0] = (int) values[5]; //height offset
        offset[1] = (int) values[2]; //width offset

        //whether add the padding and margin of ImageView
        if (includeLayout) {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    img.getLayoutParams();

            int p_top = img.getPaddingTop();
            int p_left = img.getPaddingLeft();
            int m_top = params.topMargin;
            int m_left = params.leftMargin;

            offset[0] += (p_top + m_top); //add paddingTop and marginTop
            offset[1] += (p_left + m_left); //add paddingLeft and marginLeft
        }

        return offset;
    }

    /**
     * @description：将一个View转换成bitmap
     */
    public static Bitmap viewConversionBitmap(View v) {
        // ARGB_8888 keeps transparency, unlike getBitmapByView. setBitmap(null) detaches the
        // canvas once the view has been drawn, and the bitmap is returned.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.TRANSPARENT);
        v.draw(c);
        c.setBitmap(null);
        return bitmap;
    }

    public static Bitmap addBitmap(Bitmap firstBitmap,Bitmap secondBitmap){
        Log.d(TAG, "addBitmap: " + secondBitmap.getWidth() + "///" + secondBitmap.getHeight());
        // Stacks secondBitmap under firstBitmap in a canvas as wide as the wider one. For example,
        // 100x50 and 80x30 give 100x80 with the second drawn at y = 50 and a transparent 20 px
        // strip to its right.
        Bitmap bitmap=Bitmap.createBitmap(Math.max(firstBitmap.getWidth(),secondBitmap.getWidth()),firstBitmap.getHeight() + secondBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap,0,0,null);
        canvas.drawBitmap(secondBitmap,0,firstBitmap.getHeight(),null);
        return bitmap;
    }

    /**
     * 获取指定View的截图
     */
    public static Bitmap getViewBitmap(View view) {
        //取消焦点或点击情况
        view.clearFocus();
        view.setPressed(false);
        //判断视图是否启用了绘图缓存
        boolean willNotCache = view.willNotCacheDrawing();
        //启用绘图缓存
        view.setWillNotCacheDrawing(false);
        //获取视图背景色
        int color = view.getDrawingCacheBackgroundColor();
        //设置视图背景色
        view.setDrawingCacheBackgroundColor(0);
        // A cache built with a non-zero background colour is dropped so that it is rebuilt with
        // colour 0.
        if (color != 0) {
            //销毁绘图缓存
            view.destroyDrawingCache();
        }
        //创建绘图缓存（返回值为void）,调用此方法或setDrawingCacheEnabled(true)方法，均可创建绘图缓存
        view.buildDrawingCache();
        //从绘图缓存中获取Bitmap对象
        Bitmap cacheBitmap = view.getDrawingCache();
        // getDrawingCache gives null when no cache could be built, for example when the view has
        // no size; the view's settings are restored before returning.
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // Copies the cached pixels so the result stays valid after destroyDrawingCache frees the
        // cache.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        //销毁绘图缓存
        view.destroyDrawingCache();
        //恢复原绘图缓存设置
        view.setWillNotCacheDrawing(willNotCache);
        //恢复视图背景色
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    public static Bitmap zoomBitmap(Bitmap source, int width, int height,
                                    boolean autoRecycle) {
        if (source == null) {
            return null;
        }
        int bitmapWidth = source.getWidth();
        int bitmapHeight = source.getHeight();
        float scaleWidth = (float) width / bitmapWidth;
        float scaleHeight = (float) height / bitmapHeight;
        // The smaller ratio keeps the aspect ratio and fits inside the box: 400x200 into 100x100
        // gives ratios 0.25 and 0.5, so the scale is 0.25 and the result is 100x50.
        float scale = Math.min(scaleHeight, scaleWidth);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap zooomedBitmap = Bitmap.createBitmap(source, 0, 0, bitmapWidth,
                bitmapHeight, matrix, true);
        // The source is recycled only when autoRecycle is set and a distinct bitmap was produced.
        if (zooomedBitmap != source && !source.isRecycled() && autoRecycle) {
            source.recycle();
        }
        return zooomedBitmap;
    }

}
