/*
 * Holds injected Gson and Application for the work header editing screen, with no data methods of
 * its own. onDestroy runs BaseModel's teardown first and then nulls both fields.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.WorkHeadEditContract;

import javax.inject.Inject;

@ActivityScope
public class WorkHeadEditModel extends BaseModel implements WorkHeadEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkHeadEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
