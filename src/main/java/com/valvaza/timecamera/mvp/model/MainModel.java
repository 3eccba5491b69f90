/*
 * Implements MainContract.Model through network calls. Each data method asks the inherited
 * repository manager for the Retrofit Api service and returns that service's Observable unchanged,
 * with no threading, retry or response mapping. Callers therefore choose schedulers and handle
 * errors themselves. Gson and Application come by field injection and are cleared in onDestroy
 * after the base class cleanup.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.mvp.contract.MainContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.AmapKeyInfoBean;
import com.valvaza.timecamera.mvp.model.entity.BaseResp;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> setStatics(String appName, String clientType, String deviceId) {
        // Arguments are forwarded in the order received, so the Api method's parameter order must
        // match. All three are strings, so a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .setStatics(appName, clientType, deviceId);
    }

    @Override
    public Observable<Resp> firstOpenStatics(String appName, String storeName, String version) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .firstOpenStatics(appName, storeName, version);
    }

    @Override
    public Observable<Resp> countDay(String appName, String deviceId) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .countDay(appName, deviceId);
    }

    @Override
    public Observable<Resp> appCount(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .appCount(appName);
    }

    @Override
    public Observable<Resp> getVipTime(String appName, String userPhone) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getVipTime(appName, userPhone);
    }

    /**
     * Forwards to the Api method named adSwitch, which returns BaseResp rather than Resp.
     */
    @Override
    public Observable<BaseResp> getAdSwitch(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .adSwitch(appName);
    }

    @Override
    public Observable<AmapKeyInfoBean> getMapKey() {
        // Unlike the other calls, the app name here comes from GeneralUtils.getAppName rather than
        // from a caller parameter.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getMapKey(GeneralUtils.getAppName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
