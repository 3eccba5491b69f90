/*
 * Data layer for the share-watermark-picture screen, living in activity scope. The repository
 * manager comes in through the constructor, and a Gson and the Application are injected into
 * fields afterwards. Apart from cleanup, the class defines no behaviour of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.ShareWaterPicContract;

import javax.inject.Inject;

@ActivityScope
public class ShareWaterPicModel extends BaseModel implements ShareWaterPicContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareWaterPicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after the base onDestroy, so the model drops both references; any later use of
        // these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
