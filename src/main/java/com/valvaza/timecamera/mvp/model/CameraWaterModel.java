/*
 * Model behind the camera watermark fragment. It exposes the remote watermark data as an
 * Observable fetched through the repository manager's Retrofit service. It also holds injected
 * Gson and Application references, which are set after construction and cleared in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.CameraWaterContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Packagename: com.valvaza.timecamera.mvp.model
 * @Description: 相机水印
 */
@FragmentScope
public class CameraWaterModel extends BaseModel implements CameraWaterContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CameraWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped, so the model keeps neither
        // Gson nor Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取水印数据
     */
    @Override
    public Observable<WaterMaskResp> getWater() {
        // Obtains the Api service from the repository manager on each call and returns its
        // watermark Observable. The caller subscribes to it and handles its results and errors.
        return mRepositoryManager.obtainRetrofitService(Api.class).getWaterMask();
    }

}
