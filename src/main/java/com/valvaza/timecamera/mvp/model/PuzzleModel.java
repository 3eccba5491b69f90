/*
 * Fetches PuzzleResp data through the Retrofit Api service obtained from the repository manager.
 * It also holds injected Gson and Application references, which are cleared in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.PuzzleContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.resp.PuzzleResp;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PuzzleModel extends BaseModel implements PuzzleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PuzzleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PuzzleResp> getPuzzle() {
        // Passes the fixed argument "2" on every call and returns the Observable without
        // subscribing, so no request runs until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPuzzle("2");
    }
}
