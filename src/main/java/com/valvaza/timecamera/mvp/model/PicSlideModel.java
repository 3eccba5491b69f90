/*
 * Fragment-scoped model that holds only injected Gson and Application references plus the
 * repository manager passed to BaseModel. It defines no data methods of its own.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.PicSlideContract;

import javax.inject.Inject;

@FragmentScope
public class PicSlideModel extends BaseModel implements PicSlideContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PicSlideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Releases both references after BaseModel's own cleanup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
