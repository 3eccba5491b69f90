/*
 * Implements ContactUsContract.Model without adding any data calls. It takes a repository manager
 * through its constructor, receives Gson and Application by field injection, and clears both
 * fields in onDestroy after the base cleanup.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.ContactUsContract;

import javax.inject.Inject;

@ActivityScope
public class ContactUsModel extends BaseModel implements ContactUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
