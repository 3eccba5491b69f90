/*
 * Crops a chosen image in the view's crop widget and writes the crop to a cache file. It then
 * slices the cropped bitmap, kept in memory, into 3, 4, 6 or 9 pieces. Each piece is saved as a
 * JPEG in a new time-stamped folder, and the media scanner is told about each file. Finally it
 * opens ShareCutPicActivity with the saved paths and closes the current screen. Each step starts
 * the next one: cropImage, then splitPic once the crop is written, then the slicer listener, then
 * save. The steps share cropNum, tempBitmap, bitmapSlicer, lastDesBitmaps and pathList.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.SeparationPicContract;
import com.valvaza.timecamera.mvp.ui.activity.comm.ShareCutPicActivity;
import com.valvaza.timecamera.mvp.ui.task.BitmapSlicer;
import com.valvaza.timecamera.mvp.ui.task.FourPicBitmapSlicer;
import com.valvaza.timecamera.mvp.ui.task.NinePicBitmapSlicer;
import com.valvaza.timecamera.mvp.ui.task.SixPicBitmapSlicer;
import com.valvaza.timecamera.mvp.ui.task.ThreePicBitmapSlicer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 图片分割(二级页面)
*/
@ActivityScope
public class SeparationPicPresenter extends BasePresenter<SeparationPicContract.Model, SeparationPicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Read later by splitPic to pick the slicer, and by save's completion to set isFour.
     */
    private int cropNum = 0; //切割数量（九宫格 六宫格 四宫格 三宫格）
    private boolean isFour = false; //是否四宫格

    /**
     * Carries the cropped bitmap from the crop step to the slicer; the slice listener recycles it.
     */
    private Bitmap tempBitmap;

    private List<String> pathList = new ArrayList<>();

    private BitmapSlicer ninePicBitmapSlicer = new NinePicBitmapSlicer();
    private BitmapSlicer threePicBitmapSlicer = new ThreePicBitmapSlicer();
    private BitmapSlicer fourPicBitmapSlicer = new FourPicBitmapSlicer();
    private BitmapSlicer sixPicBitmapSlicer = new SixPicBitmapSlicer();

    /**
     * The nine-piece slicer stays in use for any cropNum that the switch in splitPic does not
     * match.
     */
    private BitmapSlicer bitmapSlicer = ninePicBitmapSlicer;

    private List<ImageView> ninePicImageViews = new ArrayList<>();
    private List<ImageView> threePicImageViews = new ArrayList<>();
    private List<ImageView> fourPicImageViews = new ArrayList<>();
    private List<ImageView> sixPicImageViews = new ArrayList<>();

    /**
     * The pieces from the most recent slice; save reads them by position.
     */
    private List<Bitmap> lastDesBitmaps;

    private List<ImageView> currentImageViewList = ninePicImageViews;

    /**
     * On success the source bitmap is recycled and detached from the slicer before saving, so it
     * must not be used after this. On failure only a toast appears and nothing is saved.
     */
    private BitmapSlicer.BitmapSliceListener bitmapSliceListener = new BitmapSlicer.BitmapSliceListener() {
        @Override
        public void onSliceSuccess(Bitmap bitmap, List<Bitmap> desList) {
            bitmap.recycle();
            bitmapSlicer.setSrcBitmap(null);
            lastDesBitmaps = desList;
            save();
        }

        @Override
        public void onSliceFailed() {
            ToastUtils.show("切片失败！");
        }
    };

    @Inject
    public SeparationPicPresenter(SeparationPicContract.Model model, SeparationPicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 裁剪
     * @param path 裁剪文件路径
     * @param num 裁剪宫格数
    */
    public void cropImage(String path, int num) {
        // Stored first because splitPic reads it later, after the asynchronous crop and save
        // finish.
        cropNum = num;
        File inputFile = new File(path);
        File outputFile = new File(FileConstants.ADDRESS_CUT_CACHE_FILE);
        Uri inputUri = Uri.fromFile(inputFile);
        Uri outUri = Uri.fromFile(outputFile);

        // flatMap keeps the cropped bitmap in tempBitmap and writes it to the cache file. splitPic
        // runs on the main thread only after that write succeeds.
        mRootView.getCropImageView().crop(inputUri)
                .executeAsSingle()
                .flatMap(bitmap -> {
                    tempBitmap = bitmap;
                    return mRootView.getCropImageView().save(bitmap).executeAsSingle(outUri);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    splitPic();
                }, error -> {
                    // A failure in either the crop or the write stops the chain here, so no
                    // slicing happens.
                    ToastUtils.show("裁剪失败！");
                });
    }

    /**
     * 分割图片
    */
    private void splitPic() {
        //分割宫格
        switch (cropNum) {
            // Each grid size pairs a slicer with its own image-view list. An unmatched value such
            // as 5 keeps the previous slicer, which is the nine-piece one on the first call.
            case 3:
                bitmapSlicer = threePicBitmapSlicer;
                currentImageViewList = threePicImageViews;
                break;
            case 4:
                bitmapSlicer = fourPicBitmapSlicer;
                currentImageViewList = fourPicImageViews;
                break;
            case 6:
                bitmapSlicer = sixPicBitmapSlicer;
                currentImageViewList = sixPicImageViews;
                break;
            case 9:
                bitmapSlicer = ninePicBitmapSlicer;
                currentImageViewList = ninePicImageViews;
                break;
        }

        // The listener is registered before slice() is called so that the result callback is not
        // missed.
        bitmapSlicer.setSrcBitmap(tempBitmap)
                .registerListener(bitmapSliceListener)
                .slice();
    }

    /**
     * 保存
    */
    public void save() {
        // The same timestamp names both the folder and the prefix of every file in it.
        final String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String path = FileConstants.ADDRESS_CUT_PIC + name;
        FileUtil.createFolder(path);
        File savePath = new File(path);
        // Cleared so that only this run's files are passed to the share page.
        pathList.clear();
        Bitmap[] arr = new Bitmap[lastDesBitmaps.size()];
        Observable.fromArray(lastDesBitmaps.toArray(arr))
            .map(bitmap -> {
                // The piece's index gives a 1-based suffix; for example, the third piece is saved
                // as name_3.jpg.
                int idx = lastDesBitmaps.indexOf(bitmap);
                String fileName = name + "_" + (idx + 1) + ".jpg";
                File saveFile = new File(savePath, fileName);
                pathList.add(saveFile.getAbsolutePath());
                OutputStream outputStream = new FileOutputStream(saveFile);
                // Compressed as JPEG at the highest quality setting, 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                return saveFile;
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveFile -> {
                    Uri uri = Uri.fromFile(saveFile);
                    // Sent once per saved file so the system media scanner indexes each piece.
                    mRootView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show("导出失败！");
                }, () -> {
                    // Runs only after every piece has been saved; picIsFour is true only for a
                    // four-piece grid.
                    isFour = (cropNum == 4);
                    Intent intent = new Intent(mRootView.getActivity(), ShareCutPicActivity.class);
                    intent.putExtra("cutPicPathList", (Serializable) pathList);
                    intent.putExtra("picIsFour", isFour);
                    ArmsUtils.startActivity(intent);
                    // Closes the current screen after starting the share page.
                    mRootView.killMyself();
                });
    }

    /**
     * Drops the references to the injected app-wide objects after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
