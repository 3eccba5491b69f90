/*
 * Presenter for the screen that shares one watermarked picture. It holds no state beyond the
 * injected fields. It hands a single path, wrapped in a one-element list, to the shared helper in
 * ShareUtils, and it clears the injected fields after the base cleanup on destroy.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.utils.ShareUtils;
import com.valvaza.timecamera.mvp.contract.ShareWaterPicContract;

import java.util.Collections;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShareWaterPicPresenter extends BasePresenter<ShareWaterPicContract.Model, ShareWaterPicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShareWaterPicPresenter(ShareWaterPicContract.Model model, ShareWaterPicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 把图片分享到tag对应的应用
     */
    public void originalShareImage(Activity activity, String tag, String path) {
        // Wrapping the path with Collections.singletonList gives an immutable one-item list, which
        // fits the helper's list parameter that is also used for multi-image shares.
        ShareUtils.shareImages(activity, tag, Collections.singletonList(path));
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
