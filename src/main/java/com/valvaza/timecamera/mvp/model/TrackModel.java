/*
 * Data layer for the track screen, scoped to a fragment instead of an activity. Besides the
 * injected Gson and Application fields, it offers one request: it fetches a banner list through
 * the Api service taken from the repository manager.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.TrackContract;
import com.valvaza.timecamera.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TrackModel extends BaseModel implements TrackContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; later reads of these fields get null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBannerList(String appName, String remark) {

        // The Api service is obtained from the repository manager on each call. Both strings are
        // passed through unchanged, and the Observable is returned without being subscribed.
        return mRepositoryManager.obtainRetrofitService(Api.class).getBannerList(appName, remark);
    }
}
