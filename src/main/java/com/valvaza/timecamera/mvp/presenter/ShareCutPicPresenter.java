/*
 * Drives the screen that shows the pieces a picture was cut into. On create it reads the piece
 * paths and a four-piece flag from the launching intent, fills the grid and shows the folder that
 * holds the first piece. originalShareImage later shares that same stored list, so it depends on
 * onCreate having run first.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.utils.ShareUtils;
import com.valvaza.timecamera.mvp.contract.ShareCutPicContract;
import com.valvaza.timecamera.mvp.ui.adapter.ShareCutAdapter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShareCutPicPresenter extends BasePresenter<ShareCutPicContract.Model, ShareCutPicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * 切好的各块图片路径
     */
    private List<String> cutPicPathList;

    @Inject
    public ShareCutPicPresenter(ShareCutPicContract.Model model, ShareCutPicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 四宫格两列显示，其余三列
     */
    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Intent intent = mRootView.getActivity().getIntent();
        // The launching intent must carry a non-empty List of paths under the key cutPicPathList,
        // because the folder label below reads element 0.
        cutPicPathList = (List<String>) intent.getSerializableExtra("cutPicPathList");
        // If the flag is absent it defaults to false, which selects the three-column layout.
        boolean isFour = intent.getBooleanExtra("picIsFour", false);
        // Example: four pieces with 2 columns lay out as 2×2, and nine pieces with 3 columns lay
        // out as 3×3.
        mRootView.getCutImgRv().setLayoutManager(new GridLayoutManager(mRootView.getActivity(), isFour ? 2 : 3));
        mRootView.getCutImgRv().setAdapter(new ShareCutAdapter(mRootView.getActivity(), cutPicPathList));
        // Only the first piece's parent directory is shown; for example, a path ending in
        // /pics/cut_0.jpg yields the text for /pics.
        mRootView.getAddressTv().setText("图片已保存至：" + new File(cutPicPathList.get(0)).getParent());
    }

    /**
     * 把切好的全部图片分享到tag对应的应用
     */
    public void originalShareImage(Activity activity, String tag) {
        // Passes the whole list read in onCreate, so every piece goes to the chosen app in one
        // share.
        ShareUtils.shareImages(activity, tag, cutPicPathList);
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
