/*
 * Model for the camera settings screen. It holds only the injected Gson and Application, which are
 * set after construction and released in onDestroy. It has no data methods of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.CameraSettingContract;

import javax.inject.Inject;

/**
 * @Packagename: com.valvaza.timecamera.mvp.model
 * @Description: 相机设置
 */
@ActivityScope
public class CameraSettingModel extends BaseModel implements CameraSettingContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CameraSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are cleared so the model holds
        // neither object after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
