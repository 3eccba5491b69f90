/*
 * Model behind AdWebContract.Model, with no data methods of its own. The repository manager comes
 * through the constructor; Gson and Application are set afterwards by field injection and cleared
 * again in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.AdWebContract;

import javax.inject.Inject;

/**
 * 我是广告webview内容
 */

@ActivityScope
public class AdWebModel extends BaseModel implements AdWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both injected fields are null; nothing should read them after teardown.
        this.mGson = null;
        this.mApplication = null;
    }
}
