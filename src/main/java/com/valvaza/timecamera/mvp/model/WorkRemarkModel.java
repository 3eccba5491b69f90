/*
 * Holds injected Gson and Application for the work remark screen and adds no data methods.
 * onDestroy calls BaseModel's teardown first and then clears both fields.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.WorkRemarkContract;

import javax.inject.Inject;

@ActivityScope
public class WorkRemarkModel extends BaseModel implements WorkRemarkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkRemarkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
