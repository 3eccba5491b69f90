/*
 * Implements EditWaterMaskContract.Model without declaring any data calls. It holds a repository
 * manager from its constructor and field-injected Gson and Application, and clears both fields in
 * onDestroy after the base cleanup.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.EditWaterMaskContract;

import javax.inject.Inject;

@ActivityScope
public class EditWaterMaskModel extends BaseModel implements EditWaterMaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditWaterMaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
