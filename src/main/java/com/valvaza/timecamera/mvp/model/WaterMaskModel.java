/*
 * Serves the watermark screen. getWater asks the Retrofit Api service for watermark data through
 * the repository manager, getCompressBitmap and getPicSize read a chosen picture, and loadWorkWms
 * fills a list with six work watermark previews stamped with the photo's time. Gson and
 * Application are injected after the constructor runs and are cleared in onDestroy, so
 * getCompressBitmap, which needs mApplication, works only between injection and destroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.CommonUtils;
import com.valvaza.timecamera.app.utils.DateUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.compress.CompressHelper;
import com.valvaza.timecamera.mvp.contract.WaterMaskContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.PictureBean;
import com.valvaza.timecamera.mvp.model.entity.other.WorkWmExif;
import com.valvaza.timecamera.mvp.model.entity.wm_water.AttendancePunchCardWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConferenceRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.ConstructionRecordWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.LonlatWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WaterMaskModel extends BaseModel implements WaterMaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterMaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls BaseModel's teardown and then drops the injected references. A later getCompressBitmap
     * call would pass a null Application to CompressHelper.Builder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getWater() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getWaterMask();
    }

    @Override
    public Bitmap getCompressBitmap(PictureBean pictureBean,int[] wh) {
        // A null path gives a null Uri, and that null Uri is still passed to compressToBitmap.
        Uri uri = getUri(pictureBean.getPath());

        Bitmap bitmap = new CompressHelper.Builder(mApplication)
                .setMaxSize(pictureBean.getWidth(), pictureBean.getHeight())
                .setQuality(100)
                .setFileName("compress" + System.currentTimeMillis() / 100)
                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                .setDestinationDirectoryPath(FileUtil.getAppCacheDir())
                .build()
                .compressToBitmap(uri);

        return bitmap;
    }

    /**
     * A path that FileUtil.isFile accepts becomes a file Uri. Any other string, such as a content
     * Uri, is parsed as given.
     */
    private Uri getUri(String path) {
        Uri uri = null;
        if (path != null) {
            if (FileUtil.isFile(path)) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = Uri.parse(path);
            }
        }
        return uri;
    }

    /**
     * Reads only the image header first, then falls back to EXIF tags, then to a full decode.
     * Returns null on an IOException or when no size can be found.
     */
    @Override
    public int[] getPicSize(Context context, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. Both stay
        // -1 when the stream is null or cannot be decoded.
        options.inJustDecodeBounds = true;
        InputStream stream = null;
        try {
            stream = CommonUtils.getInputStream(context, imagePath);
            if (stream != null) {
                BitmapFactory.decodeStream(stream, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            if (width == -1 || height == -1) {
                ExifInterface exifInterface = new ExifInterface(imagePath);
                // A missing tag yields the default of 1, so an image with no usable header and no
                // size tags reports 1 by 1 instead of falling through.
                width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
                height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);

            }
            if (width > 0 && height > 0) {
                return new int[]{width,height};
            }
            // This point is reached only when the EXIF width or height is zero or negative.
            if (stream != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) {
                    return null;
                }
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                bitmap.recycle();
                return new int[]{bitmapWidth,bitmapHeight};
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including the early returns above.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public void loadWorkWms(List<WorkWmPreview> workWms, String path) {
        File file = new File(path);
        String dateTime = null;
        try {
            ExifInterface exif = new ExifInterface(path);
            dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
        } catch (IOException e) {
            e.printStackTrace();
        }
        long millis = file.lastModified();
        if (!TextUtils.isEmpty(dateTime)) {
            millis = DateUtils.getTimestamp(dateTime);
        }
        WorkWmExif workWmExif = new WorkWmExif();
        // This single WorkWmExif object is passed to every one of the six templates.
        workWmExif.setMill(millis);
        BaseWorkWmTemplate template;

        //"会议记录"
        template = new ConferenceRecordWmTemplate().setExif(workWmExif);
        workWms.add(new WorkWmPreview(R.mipmap.watermask_a, template));
        //"现场拍照"
        template = new LivePhotoWmTemplate().setExif(workWmExif);
        workWms.add(new WorkWmPreview(R.mipmap.watermask_b, template));
        //"考勤打卡"
        template = new AttendancePunchCardWmTemplate().setExif(workWmExif);
        // This is the only entry built with the extra false argument.
        workWms.add(new WorkWmPreview(R.mipmap.watermask_c, false, template));
        //"每日巡检"
        template = new DailyInspectionWmTemplate().setExif(workWmExif);
        workWms.add(new WorkWmPreview(R.mipmap.watermask_d, template));
        //"经纬度"
        template = new LonlatWmTemplate().setExif(workWmExif);
        workWms.add(new WorkWmPreview(R.mipmap.watermask_e, template));
        //"施工记录"
        template = new ConstructionRecordWmTemplate().setExif(workWmExif);
        workWms.add(new WorkWmPreview(R.mipmap.watermask_f, template));

    }
}
