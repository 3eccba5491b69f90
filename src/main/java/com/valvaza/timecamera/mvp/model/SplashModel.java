/*
 * Data layer for the splash screen, scoped to one activity. It takes the repository manager in its
 * constructor and receives a Gson and the Application as injected fields. It defines no operations
 * beyond cleanup.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.SplashContract;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and clears both references; code that reads them after
        // destroy gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
