/*
 * Loads the watermark list for a fragment-scoped camera screen and pushes it to the view.
 * reqWaterMask asks the model for the data and passes each response's list to setWaterMaskList.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy drops the
 * injected references after the base cleanup.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.mvp.contract.CameraWaterContract;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CameraWaterPresenter extends BasePresenter<CameraWaterContract.Model, CameraWaterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    private List<WaterMaskResp.ListBean> waterMaskResps = new ArrayList<>();

    @Inject
    public CameraWaterPresenter(CameraWaterContract.Model model, CameraWaterContract.View rootView) {
        super(model, rootView);
    }

    public void reqWaterMask() {
        mModel.getWater()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 561))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterMaskResp>(mErrorHandler) {
                    @Override
                    public void onNext(WaterMaskResp resp) {
                        mRootView.setWaterMaskList(resp.getList());

                    }
                });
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
