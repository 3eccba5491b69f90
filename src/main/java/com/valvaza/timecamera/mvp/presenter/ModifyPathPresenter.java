/*
 * Presenter for the save-path screen. It holds the injected model, view and four framework objects
 * and sends no requests of its own. Its only method, onDestroy, clears those four fields once the
 * base cleanup has returned.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.mvp.contract.ModifyPathContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改保存路径：选择与保存都在页面里完成
 */
@ActivityScope
public class ModifyPathPresenter extends BasePresenter<ModifyPathContract.Model, ModifyPathContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ModifyPathPresenter(ModifyPathContract.Model model, ModifyPathContract.View rootView) {
        super(model, rootView);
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
