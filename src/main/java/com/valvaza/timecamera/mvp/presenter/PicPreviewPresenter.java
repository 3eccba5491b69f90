/*
 * Fills a swipeable photo preview and keeps its page number, path and place label in step with the
 * current page. initView loads either a list passed in the intent or the model's photos for a
 * month in reversed order, then picks the start page by matching a path. Every action shares
 * mPicList and reads the pager's current index: share sends that photo, and delete removes it from
 * the model, disk and list before refreshing the adapter.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.ShareUtils;
import com.valvaza.timecamera.mvp.contract.PicPreviewContract;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumMapActivity;
import com.valvaza.timecamera.mvp.ui.adapter.PicPreviewPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 图片预览：传入的照片列表，或一张照片所在月份的全部照片，左右滑动；可分享、删除，点地点打开照片地图
 */
@ActivityScope
public class PicPreviewPresenter extends BasePresenter<PicPreviewContract.Model, PicPreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Photos in pager order: index i in this list is page i in the pager.
     */
    private List<PicInfoBean> mPicList = new ArrayList<>();
    private PicPreviewPagerAdapter mPagerAdapter;
    private TextView mPlaceTv;

    @Inject
    public PicPreviewPresenter(PicPreviewContract.Model model, PicPreviewContract.View rootView) {
        super(model, rootView);
    }

    @SuppressWarnings("unchecked")
    public void initView() {
        Intent intent = mRootView.getActivity().getIntent();
        int current = 0;
        if (intent.getSerializableExtra("picPreviewList") != null) {
            // The passed list is copied into a new ArrayList, so removals by delete change only
            // this copy.
            mPicList = new ArrayList<>((List<PicInfoBean>) intent.getSerializableExtra("picPreviewList"));
        } else {
            String path = intent.getStringExtra("picPreviewPath");
            mPicList = mModel.getCurrentMonthPic(intent.getStringExtra("picPreviewDate"));
            // The model's order is reversed before the path search. For example, A,B,C becomes
            // C,B,A, and if the path is A's the start index is 2.
            Collections.reverse(mPicList);
            // The loop does not stop at a match, so the last matching index wins. With no match,
            // current stays 0 and the first page shows.
            for (int i = 0; i < mPicList.size(); i++) {
                if (mPicList.get(i).getPath().equals(path)) {
                    current = i;
                }
            }
        }
        mPlaceTv = mRootView.getActivity().findViewById(R.id.placeTv);
        mPlaceTv.setOnClickListener(v -> toAlbumMap());
        mPagerAdapter = new PicPreviewPagerAdapter(mRootView.getFragmentManagers(), mPicList);
        mRootView.getPicPreviewVp().setAdapter(mPagerAdapter);
        mRootView.getPicPreviewVp().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
            }
        });
        // Jumps to the start page without animation. The direct showCurrent call fills the labels
        // even if no page change is reported, as when the start index is already 0.
        mRootView.getPicPreviewVp().setCurrentItem(current, false);
        showCurrent();
    }

    private PicInfoBean getCurrent() {
        int index = mRootView.getPicPreviewVp().getCurrentItem();
        // Returns null when the pager index is at or past the list's end, as with an empty list at
        // index 0.
        return index < mPicList.size() ? mPicList.get(index) : null;
    }

    /**
     * 页码、地点和当前照片的路径
     */
    private void showCurrent() {
        PicInfoBean current = getCurrent();
        if (current == null) {
            return;
        }
        // Shows a 1-based counter, so the third of ten photos reads "3/10". The position comes
        // from indexOf, which finds the first equal element.
        mRootView.getNumberTv().setText((mPicList.indexOf(current) + 1) + "/" + mPicList.size());
        mRootView.setPicPath(current.getPath());
        mPlaceTv.setText(current.getAddress());
        // TextUtils.isEmpty treats null and "" alike, so a photo without an address hides the
        // place label.
        mPlaceTv.setVisibility(TextUtils.isEmpty(current.getAddress()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 照片地图，定位到当前照片的地点
     */
    private void toAlbumMap() {
        PicInfoBean current = getCurrent();
        Intent intent = new Intent(mRootView.getActivity(), AlbumMapActivity.class);
        // Hands the map screen the current photo's area, longitude and latitude so it opens at
        // that spot.
        intent.putExtra("albumMapAreaInfo", current.getArea());
        intent.putExtra("albumMapLongitude", current.getLongitude());
        intent.putExtra("albumMapLatitude", current.getLatitude());
        mRootView.getActivity().startActivity(intent);
    }

    public void sharePic() {
        PicInfoBean current = getCurrent();
        // Shares nothing when no current photo exists. Otherwise the single path is sent as a
        // one-item list.
        if (current != null) {
            List<String> paths = new ArrayList<>();
            paths.add(current.getPath());
            ShareUtils.shareImages(mRootView.getActivity(), paths);
        }
    }

    /**
     * 确认后删除当前照片的记录和文件，删完最后一张时关闭预览
     */
    public void showDelPopup(View parent) {
        // The delete happens only from the confirm button; cancel just closes the dialog.
        new AlertDialog.Builder(mRootView.getActivity())
                .setMessage(R.string.pic_preview_delete_tip)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.dialog_confirm, (dialog, which) -> deleteCurrent())
                .show();
    }

    private void deleteCurrent() {
        PicInfoBean current = getCurrent();
        if (current == null) {
            return;
        }
        // The model record goes first, then the file, then the list entry. current was taken from
        // the list before removal, so all three steps act on the same photo.
        mModel.deletePic(current);
        new File(current.getPath()).delete();
        mPicList.remove(current);
        // When the last photo is deleted, the screen closes instead of refreshing an empty pager.
        if (mPicList.isEmpty()) {
            mRootView.killMyself();
            return;
        }
        // The adapter gets the shortened list, and then the labels are re-read for whichever photo
        // now sits at the current index.
        mPagerAdapter.refreshData(mPicList);
        showCurrent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
