/*
 * Implements ModifyPathContract.Model without adding any data calls. It takes a repository manager
 * in its constructor, receives Gson and Application by field injection, and clears them in
 * onDestroy after the base cleanup.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.ModifyPathContract;

import javax.inject.Inject;

@ActivityScope
public class ModifyPathModel extends BaseModel implements ModifyPathContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPathModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
