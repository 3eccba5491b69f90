/*
 * Model for changing the shooting location. It holds only the injected Gson and Application, which
 * are assigned after construction and cleared in onDestroy. It has no data methods of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.CameraAddressContract;

import javax.inject.Inject;

/**
 * @Packagename: com.valvaza.timecamera.mvp.model
 * @Description: 修改拍摄地点
 */
@ActivityScope
public class CameraAddressModel extends BaseModel implements CameraAddressContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CameraAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops both injected references so the model keeps
        // neither object after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
