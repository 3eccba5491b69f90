/*
 * Data layer for the watermark-edit screen, scoped to one activity. It takes the repository
 * manager in its constructor and gets a Gson and the Application as injected fields. It adds no
 * operations of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.WaterMaskEditContract;

import javax.inject.Inject;

@ActivityScope
public class WaterMaskEditModel extends BaseModel implements WaterMaskEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaterMaskEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then both references are cleared; later reads of these
        // fields get null.
        this.mGson = null;
        this.mApplication = null;
    }
}
