/*
 * Activity-scoped model that carries only an injected Gson, an injected Application and the
 * repository manager given to BaseModel, with no data methods of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.PuzzleEditContract;

import javax.inject.Inject;

@ActivityScope
public class PuzzleEditModel extends BaseModel implements PuzzleEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PuzzleEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both injected references once BaseModel's cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
