/*
 * Model behind AlbumMapContract.Model, with no data methods of its own. Dagger passes the
 * repository manager to the constructor and then sets the Gson and Application fields.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.AlbumMapContract;

import javax.inject.Inject;

@ActivityScope
public class AlbumMapModel extends BaseModel implements AlbumMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlbumMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the injected fields hold null, so nothing may use them once onDestroy has
        // run.
        this.mGson = null;
        this.mApplication = null;
    }
}
