/*
 * Model behind AboutUsContract.Model. It has no data methods of its own. Dagger builds it from a
 * repository manager, then sets the Gson and Application fields by field injection.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.AboutUsContract;

import javax.inject.Inject;

/**
 * 我是关于内容
 */

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops both injected references, so they read null from
        // then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
