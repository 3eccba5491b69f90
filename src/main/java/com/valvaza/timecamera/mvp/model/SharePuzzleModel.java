/*
 * Data layer for the share-puzzle screen, with one instance per activity scope. It takes the
 * repository manager in its constructor and gets a Gson and the Application as injected fields. It
 * adds no operations of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.SharePuzzleContract;

import javax.inject.Inject;

@ActivityScope
public class SharePuzzleModel extends BaseModel implements SharePuzzleContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SharePuzzleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then both references are cleared; code that touches either
        // field after onDestroy gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
