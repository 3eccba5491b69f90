/*
 * Manages an ordered list of remark images. init wraps the caller's ArrayList in a
 * PicMosaicRemarkAdapter. Row buttons move an image up or down, remove it, or open the gallery to
 * insert new images before the tapped row. Every edit changes mPicList in place and then refreshes
 * the adapter, and saveRemark returns that same list to the calling activity. Gallery insertion
 * passes through a permission tip, the picture selector and refreshListData, with mCurPosition
 * carrying the tapped row across the asynchronous pick. Focusing a text field in the list asks the
 * view to hide its bottom save button.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.WorkRemarkContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.ui.adapter.PicMosaicRemarkAdapter;
import com.valvaza.timecamera.tool.PermissionTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 备注
 */
@ActivityScope
public class WorkRemarkPresenter extends BasePresenter<WorkRemarkContract.Model, WorkRemarkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    private PicMosaicRemarkAdapter mAdapter;
    /**
     * The list passed to init. The adapter shows this same list, so the swaps, removals and
     * inserts made here are what it displays and what saveRemark returns.
     */
    private ArrayList<ImageData> mPicList;
    /**
     * Insertion index for the next gallery result, set when an insert button is tapped.
     */
    private int mCurPosition;

    /**
     * Dispatches on the id of the tapped child view; these are the ids registered in init, and any
     * other id does nothing.
     */
    private OnItemChildClickListener mChildClickListener = (adapter, view, position) -> {
        switch (view.getId()) {
            case R.id.iv_top_move_btn:
                moveUp(position);
                break;
            case R.id.iv_bottom_move_btn:
                moveDown(position);
                break;
            case R.id.iv_remove_pic_btn:
                removeItem(position);
                break;
            case R.id.btn_insert_pic:
                toSelectPicActivity(position);
                break;
            default:
                break;
        }
    };

    /**
     * Only gaining focus matters here; the null check skips the call when no view is attached.
     */
    private PicMosaicRemarkAdapter.OnEtFocusChangedListener mEtFocusChangedListener = hasFocus -> {
        if (hasFocus && mRootView != null) {
            mRootView.hideBottomSaveBtn();
        }
    };

    @Inject
    public WorkRemarkPresenter(WorkRemarkContract.Model model, WorkRemarkContract.View rootView) {
        super(model, rootView);
    }

    public void init(ArrayList<ImageData> picList) {
        this.mPicList = picList;
        mAdapter = new PicMosaicRemarkAdapter(mPicList);
        mAdapter.addChildClickViewIds(R.id.iv_top_move_btn, R.id.iv_bottom_move_btn, R.id.iv_remove_pic_btn, R.id.btn_insert_pic);
        mAdapter.setOnItemChildClickListener(mChildClickListener);
        mAdapter.setEtFocusChangedListener(mEtFocusChangedListener);
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Swaps the row with the one above it; for example, position 2 trades places with position 1.
     * The first row cannot move up and only gets a toast.
     */
    private void moveUp(int position) {
        if (position == 0) {
            ToastUtils.show("已是顶部");
        } else {
            Collections.swap(mPicList, position, position - 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of moveUp: with 4 images, position 3 is the last row and only shows a toast. Any
     * other row swaps with the next one.
     */
    private void moveDown(int position) {
        if (position == mPicList.size() - 1) {
            ToastUtils.show("已是底部");
        } else {
            Collections.swap(mPicList, position, position + 1);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * At least one image must remain, so trying to remove the only entry just shows a toast.
     * Otherwise the adapter's item at that position is removed from the list and notifyItemRemoved
     * animates that single row.
     */
    private void removeItem(int position) {
        if (mPicList.size() == 1) {
            ToastUtils.show("最后一个不可删除");
        } else {
            ImageData item = mAdapter.getItem(position);
            mPicList.remove(item);
            mAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * The list is capped at 15 images, so the picker may select at most 15 minus the current
     * count. For example, with 12 images up to 3 can be picked, and with 15 or more the picker is
     * not opened at all.
     */
    private void toSelectPicActivity(int position) {
        int lastSelectCount = 15 - mPicList.size();
        if (lastSelectCount <= 0) {
            ToastUtils.show("已达到最大选择数量");
            return;
        }
        // refreshListData inserts the new images at mCurPosition, before the tapped row, and then
        // resets it to 0.
        mCurPosition = position;

        // The gallery opens only from the tip dialog's callback. Compression and the Android Q
        // transform are requested because getImgDataList picks its path from those results.
        PermissionTool.showTipsDialog(mRootView.getActivity(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
            PictureSelector.create(mRootView.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isAndroidQTransform(true)
                    .maxSelectNum(lastSelectCount)
                    .isCompress(true)
                    .minimumCompressSize(500)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            refreshListData(result);
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.show("取消选择");
                        }
                    });
        });
    }

    /**
     * Inserts the picked images as one block at mCurPosition and shifts the tapped row and those
     * after it down. For example, tapping insert on row 2 with two picks puts them at indexes 2
     * and 3. The whole list is redrawn because several rows move, and a call without a prior
     * insert tap inserts at the top.
     */
    public void refreshListData(List<LocalMedia> result) {
        mPicList.addAll(mCurPosition, getImgDataList(result));
        mAdapter.notifyDataSetChanged();
        // 清空全局的位置索引
        mCurPosition = 0;
    }

    /**
     * Chooses one path per image: the compressed path if it is not empty, otherwise the Android Q
     * copy path above Android P, otherwise getPath. An empty selection gives an empty list.
     */
    private List<ImageData> getImgDataList(List<LocalMedia> selectList) {
        List<ImageData> imgDataList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            String path = localMedia.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    path = localMedia.getAndroidQToPath();
                } else {
                    // 原图
                    path = localMedia.getPath();
                }
            }
            imgDataList.add(new ImageData(path));
        }
        return imgDataList;
    }

    /**
     * The caller must read the key returnPicMosaic_Carry_imgDataList and result code 502 to get
     * the reordered list back.
     */
    public void saveRemark() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra ("returnPicMosaic_Carry_imgDataList", mPicList);
        mRootView.getActivity().setResult(502, intent);
        mRootView.killMyself();
    }

    /**
     * Clears the references on destroy, including both listeners, so no callback may rely on these
     * fields afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mPicList = null;
        this.mAdapter = null;
        this.mChildClickListener = null;
        this.mEtFocusChangedListener = null;
    }
}
