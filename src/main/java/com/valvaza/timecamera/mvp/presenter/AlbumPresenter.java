/*
 * Loads one month's album dates from the model, keeps the entries that match an optional day,
 * orders them newest first, and shows them with the picture list in a RecyclerView. A single
 * AlbumAdapter is reused across reloads. init rebuilds mAlbumList, and getAlbumList exposes it.
 * sharePic turns a chosen picture list into file paths. The four framework fields are set by
 * injection after construction and cleared in onDestroy.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvaza.timecamera.app.utils.ShareUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.AlbumContract;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.ui.adapter.AlbumAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相册：一个月（或其中一天）的照片按日期分组，新的在前
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private AlbumAdapter mAlbumAdapter;
    /**
     * Replaced by a new list on every init call, so a reference obtained from getAlbumList goes
     * stale after the next reload.
     */
    private List<AlbumDateBean> mAlbumList = new ArrayList<>();

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 读取照片并刷新列表；day 为 0 时显示整月。每次返回同一个适配器
     */
    public AlbumAdapter init(int year, int month, int day) {
        mAlbumList = new ArrayList<>();
        for (AlbumDateBean albumDateBean : mModel.getAlbumDate(year, month)) {
            // 日期 id 为 yyyyMMdd
            if (day == 0 || albumDateBean.getDateId() % 100 == day) {
                mAlbumList.add(albumDateBean);
            }
        }
        // Comparing b to a sorts in descending order, so the largest id comes first.
        Collections.sort(mAlbumList, (a, b) -> b.getDateId().compareTo(a.getDateId()));
        List<PicInfoBean> picInfoList = mModel.getPicInfo();
        // Reverses the list returned by the model in place rather than a copy.
        Collections.reverse(picInfoList);
        mRootView.getPlaceholderLl().setVisibility(mAlbumList.isEmpty() ? View.VISIBLE : View.GONE);
        // The layout manager and adapter are attached only on the first call. Later calls pass the
        // new lists to the same adapter.
        if (mAlbumAdapter == null) {
            mAlbumAdapter = new AlbumAdapter(mRootView.getActivity(), mAlbumList, picInfoList);
            mRootView.getPicPreviewRv().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
            mRootView.getPicPreviewRv().setAdapter(mAlbumAdapter);
        } else {
            mAlbumAdapter.notifyDataSetChanged(mAlbumList, picInfoList);
        }
        return mAlbumAdapter;
    }

    public List<AlbumDateBean> getAlbumList() {
        return mAlbumList;
    }

    public void sharePic(Activity activity, List<PicInfoBean> picList) {
        // An empty selection only shows a toast. Otherwise the paths go to ShareUtils in list
        // order.
        if (picList.isEmpty()) {
            ToastUtils.show("请先选择图片！");
            return;
        }
        List<String> paths = new ArrayList<>();
        for (PicInfoBean picInfoBean : picList) {
            paths.add(picInfoBean.getPath());
        }
        ShareUtils.shareImages(activity, paths);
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
