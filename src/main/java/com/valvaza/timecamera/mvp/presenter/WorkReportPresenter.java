/*
 * Runs a work-report editing screen. The model turns picked media into an ImageData list, this
 * class builds one of three picture layouts over that list and gives it to the view, and it
 * handles taps on a layout's edit dialog to replace, crop, delete or annotate an image.
 * mImgDataList is the state that every path reads and rewrites. mWaitUseImg marks which image a
 * pending gallery pick or crop will replace, so onClick sets it before replaceImageData or
 * resultCrop runs. save draws the view and a header layout into one JPEG, passes its path to
 * FileUtil.updateMedia and opens the share screen.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.BitmapUtils;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.app.utils.ValidateUtils;
import com.valvaza.timecamera.mvp.contract.WorkReportContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.BaseEditDialogDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.BasePicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.DoubleRowPicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.EditDialogFunCode;
import com.valvaza.timecamera.mvp.model.entity.work_report.HeadDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.model.entity.work_report.JiuGongGePicDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.SingleRowDialogDraw;
import com.valvaza.timecamera.mvp.model.entity.work_report.SingleRowPicDraw;
import com.valvaza.timecamera.mvp.ui.activity.comm.SharePuzzleActivity;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkRemarkActivity;
import com.valvaza.timecamera.tool.PermissionTool;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkReportPresenter extends BasePresenter<WorkReportContract.Model, WorkReportContract.View>
        implements BaseEditDialogDraw.OnClickDialogListener {


    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Images shown in the report. initPicDraw passes this same list object to each layout it
     * builds. It is null until initData's result arrives.
     */
    private List<ImageData> mImgDataList;
    /**
     * Layout currently shown; switchPicLayoutMode compares against it to avoid a rebuild.
     */
    private int mPicLayoutCode = BasePicDraw.SINGLE;
    /**
     * Target of a pending replace or crop; while null, replaceImageData appends instead of
     * replacing.
     */
    private ImageData mWaitUseImg;

    @Inject
    public WorkReportPresenter(WorkReportContract.Model model, WorkReportContract.View rootView) {
        super(model, rootView);
    }

    public void initData(List<LocalMedia> localMediaList) {
        // The first subscribeOn(io) decides where the model's work runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading runs on
        // the main thread. bindToLifecycle ends the stream along with the view, and errors go to
        // mErrorHandler.
        mModel.getImgDataList(localMediaList).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ImageData>>(mErrorHandler) {
                               @Override
                               public void onNext(List<ImageData> imgDataList) {
                                   if (mRootView != null) {
                                       mRootView.hideLoading();
                                       mImgDataList = imgDataList;
                                       // The first draw always uses the single-row layout.
                                       BasePicDraw picDraw = getPicDrawAndReDraw(BasePicDraw.SINGLE);
                                       mRootView.getView().setPicAndHeadInfoDraw(new HeadDraw(ImgHeadInfo.createImgHead()));
                                       mRootView.getView().setPicDraw(picDraw);
                                   }
                               }
                           }
                );

    }

    public void switchPicLayoutMode(int mode) {
        // Picking the layout that is already shown does not rebuild it; the view only clears its
        // selection and redraws.
        if (mode == this.mPicLayoutCode) {
            mRootView.getView().clearSelectAndreDraw();
        } else {
            this.mPicLayoutCode = mode;
            BasePicDraw picDraw = getPicDrawAndReDraw(this.mPicLayoutCode);
            mRootView.getView().setPicDraw(picDraw);
        }
    }


    /**
     * Builds a new layout object for the mode but does not draw it; callers pass it to setPicDraw.
     * Any unknown mode falls through to the single-row layout.
     */
    private BasePicDraw getPicDrawAndReDraw(int mode) {
        BasePicDraw picDraw;
//        根据 mode 切换布局
        switch (mode) {
            case BasePicDraw.DOUBLE:
                picDraw = initPicDraw(new DoubleRowPicDraw());
                break;
            case BasePicDraw.JIUGONGGE:
                picDraw = initPicDraw(new JiuGongGePicDraw());
                break;
            case BasePicDraw.SINGLE:
            default:
                picDraw = initPicDraw(new SingleRowPicDraw());
        }
        return picDraw;
    }

    private BasePicDraw initPicDraw(BasePicDraw basePicDraw) {
        // The default height is the screen height less 104 dp (60 + 44) in pixels; if 104 dp
        // converts to 312 px, a 2000 px screen gives 1688 px.
        basePicDraw.setViewDefaultHeight(ArmsUtils.getScreenHeidth(mRootView.getActivity()) - DensityUtil.dip2px(60 + 44));//还剩多少空间由它自己变
        basePicDraw.setImageDataList(mImgDataList);
        // Some layouts have no edit dialog, so the listener is set only when one exists; without
        // it, dialog taps never reach onClick.
        BaseEditDialogDraw picEditDialogDraw = basePicDraw.getDialogDraw();
        if (picEditDialogDraw!=null){
            picEditDialogDraw.setDialogListener(this);
        }

        return basePicDraw;
    }


    @Override
    public void onClick(ImageData imageData,float x, float y) {
        // Reads the dialog from the layout the view holds now, not from the one last built here.
        BaseEditDialogDraw dialogDraw = mRootView.getView().getPicDraw().getDialogDraw();
        // Maps the touch point to a dialog button; null means the touch missed every button, so
        // nothing happens.
        EditDialogFunCode editPicCode = dialogDraw.getFunCode(x, y);
        if (null == editPicCode) {
//            不处理
            return;
        }
        switch (editPicCode) {
            // mWaitUseImg is set first because the picked image arrives later, in a callback that
            // reads it.
            case replace:
//              更换图片
                mWaitUseImg = imageData;
                toSelectPicActivity();
                break;
            case crop:
//              裁剪
                mWaitUseImg = imageData;
                // The crop result comes back later as a Uri to resultCrop, which replaces the
                // image stored in mWaitUseImg.
                toCrop(imageData);
                break;
            case del:
//              删除
                delSelectImage(imageData);
                break;
            case remark:
//                打码 批注
//              部分布局不支持
                if (dialogDraw instanceof SingleRowDialogDraw) {
                    toPicMosaicRemark();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stops a second save from starting while one is running; save clears it at the end.
     */
    private boolean isSaving = false;
    public void save() {
        if (!ValidateUtils.isNotNull(mImgDataList)){
//            空的不需要进行保存
            return;
        }
        // Returns before any drawing while a save is in progress.
        if (isSaving) return;
        isSaving = true;
        mRootView.showLoading();

        Bitmap picAndInfoBitmap = BitmapUtils.viewConversionBitmap(mRootView.getView());

        LayoutInflater inflater = LayoutInflater.from(mRootView.getActivity());
        View testHeadInfoView = inflater.inflate(R.layout.test, null);
        // The layout is inflated without a parent, so it must be measured and laid out by hand
        // before it can be drawn; it is fixed at screen width and 80 dp high.
        testHeadInfoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        testHeadInfoView.layout(0, 0, ArmsUtils.getScreenWidth(mRootView.getActivity()),
                ArmsUtils.dip2px(mRootView.getActivity(), 80));
        testHeadInfoView.buildDrawingCache();
        Bitmap headInfoBitmap = testHeadInfoView.getDrawingCache();

        // Joins the view snapshot and the header bitmap into the one image that is saved.
        Bitmap bitmap = BitmapUtils.addBitmap(picAndInfoBitmap,headInfoBitmap);
        // A random name keeps each save from overwriting an earlier file in the work-report
        // folder.
        String fileName = GeneralUtils.generateRandom() + ".jpeg";
        String savePath = FileConstants.ADDRSSS_WORK_REPORT + fileName;
        BitmapUtils.saveBitmap(bitmap, savePath);
        mRootView.hideLoading();

        FileUtil.updateMedia(mRootView.getActivity(), savePath);

        SharePuzzleActivity.actionStart(mRootView.getActivity(), savePath);
        isSaving = false;
    }

    /**
     * Swaps in a header built from the edited info and redraws; the picture layout stays as it is.
     */
    public void editHeadInfoResult(ImgHeadInfo imgHeadInfo) {
        mRootView.getView().setPicAndHeadInfoDraw(new HeadDraw(imgHeadInfo));
        mRootView.getView().reDraw();
    }


    private void toPicMosaicRemark() {
        Intent intent = new Intent(mRootView.getActivity(), WorkRemarkActivity.class);
        // The cast needs mImgDataList to be an ArrayList at runtime, or it throws
        // ClassCastException.
        intent.putExtra("toPicMosaicRemark_carry_imgDataList", (ArrayList<ImageData>) mImgDataList);
        // The edited list comes back to the activity's onActivityResult under request code 501.
        mRootView.getActivity().startActivityForResult(intent, 501);
    }

    public void replaceImgListAndReDraw(List<ImageData> returnList) {
//        可选择更换全部图片或更新原图的打码、批注等内容
        mRootView.showLoading();
        // The model receives the old list and the returned list before the old contents are
        // replaced below.
        mModel.replaceImgList(mImgDataList, returnList);
        if (mRootView != null) {
            mRootView.hideLoading();
            // The list is refilled in place rather than swapped, so anything holding this list
            // object sees the new images.
            mImgDataList.clear();
            mImgDataList.addAll(returnList);
            // This always rebuilds the single-row layout, whatever mPicLayoutCode holds.
            BasePicDraw picDraw = getPicDrawAndReDraw(BasePicDraw.SINGLE);
            //      重绘
            mRootView.getView().clearViewBg();
            mRootView.getView().setPicDraw(picDraw);
        }
    }

    private void toCrop(ImageData imageData) {
        // Opens the cropper on the image file with grid lines shown and JPEG output.
        CropImage.activity(FileUtil.getUri(imageData.getPicPath()))
                .setGuidelines(CropImageView.Guidelines.ON)//显示网格
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .start(mRootView.getActivity());
    }

    public void resultCrop(Uri uri) {
        // A missing output file counts as a failed crop; mWaitUseImg stays set.
        if (!FileUtil.isFileExists(mApplication, uri)) {
            ToastUtils.show("裁剪失败，请重试");
            return;
        }
//            仅对原图做了裁剪  原数据的打码、批注等仍然是原图的
        if (mWaitUseImg != null && replaceWaitUseImg(new ImageData(uri.toString()))) {
            reLoadBitmapAndDraw();
        } else {
            ToastUtils.show("未找到被裁剪图片");
        }
    }

    private void delSelectImage(ImageData imageData) {
        // Removes the first element equal to imageData, then releases it.
        mImgDataList.remove(imageData);
        imageData.release();
        // When the last image is gone the screen closes; otherwise the whole view is redrawn from
        // the updated list.
        if (ValidateUtils.isNull(mImgDataList)) {
//            完全无图了 退出当前activity
            mRootView.killMyself();
        } else {
//            更新视图 完全重绘
            mRootView.getView().clearViewBg();
            mRootView.getView().reMeasureAndDraw();
        }
    }

    private void toSelectPicActivity() {
        // The gallery opens only from the permission dialog's callback, and it allows picking one
        // image.
        PermissionTool.showTipsDialog(mRootView.getActivity(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
            PictureSelector.create(mRootView.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isAndroidQTransform(true)
                    .maxSelectNum(1)
                    .isCompress(true)
                    .minimumCompressSize(500)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Prefers the compressed copy. Without one, versions above API 28 use
                            // the Android Q copy path and older ones use the original path.
                            String picPath = result.get(0).getCompressPath();
                            if (TextUtils.isEmpty(picPath)) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    picPath = result.get(0).getAndroidQToPath();
                                } else {
                                    picPath = result.get(0).getPath();
                                }
                            }
                            replaceImageData(new ImageData(picPath));
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("取消选择");
                        }
                    });
        });
    }

    public void replaceImageData(ImageData imageData) {
        mRootView.showLoading();
//        更换该图片
        if (mWaitUseImg != null) {
            // Picking the file the target already uses skips the reload and leaves mWaitUseImg
            // set.
            if (imgEquals(mWaitUseImg, imageData)) {
//                如果 和当前图片 是相同的 不进行重绘
                mRootView.hideLoading();
                return;
            }
            // The result is ignored: if the target is no longer in the list, nothing is added, but
            // the reload below still runs.
            replaceWaitUseImg(imageData);
        } else {
//            没有被等待替换的，意味着是外层调用，直接加入List
            mImgDataList.add(imageData);
        }
        reLoadBitmapAndDraw();
    }

    private void reLoadBitmapAndDraw() {
        mRootView.showLoading();
        // Loads bitmaps for the whole list on the calling thread, before the view is cleared and
        // redrawn.
        mModel.loadBitmaps(mImgDataList);
        if (mRootView != null) {
            mRootView.hideLoading();
//            更新视图
            mRootView.getView().clearViewBg();
            mRootView.getView().reMeasureAndDraw();
        }
    }

    private boolean imgEquals(ImageData oldImgData, ImageData newImgData) {
        if (oldImgData == null || newImgData == null) {
            return false;
        }
        // Appending "" turns a null old path into the text "null" so this line cannot throw; a
        // null new path never matches.
        return (oldImgData.getPicPath() + "").equals(newImgData.getPicPath());
    }

    /**
     * 替换掉	等待使用的图片
     *
     * @return 是否替换成功 true 替换成功
     */
    private boolean replaceWaitUseImg(ImageData newImageData) {
        // Releases the old image before looking it up, even if it turns out not to be in the list.
        if (mWaitUseImg != null) {
            mWaitUseImg.release();
            int index = mImgDataList.indexOf(mWaitUseImg);
            if (index >= 0) {
                // Inserting before removing keeps the new image in the old spot: with [A, B, C]
                // and target B at index 1, the list becomes [A, N, B, C] and then [A, N, C].
                mImgDataList.add(index, newImageData);
                mImgDataList.remove(mWaitUseImg);
                // The target is used up, so a later replaceImageData appends.
                mWaitUseImg = null;
                return true;
            } else {
                // A target missing from the list is also cleared, and the caller gets false.
                mWaitUseImg = null;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references once the view is destroyed; methods that read mImgDataList must not run
        // after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mImgDataList = null;
    }
}
