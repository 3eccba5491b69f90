/*
 * Sends feedback to the backend. customerFeedback packs the message, picture reference, phone
 * number and app name into a JSON body and posts it through the Retrofit Api service obtained from
 * the inherited repository manager. Gson and Application arrive by field injection and are cleared
 * in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.mvp.contract.FeedbackContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> customerFeedback(String feedbackMsg, String pic, String phoneNumber, String appName) {
        // Keys and values go to GeneralUtils.getJson as two parallel arrays, so their orders must
        // stay aligned: feedbackMsg pairs with feedback and pic with imgUrl.
        String requestJson = GeneralUtils.getJson(new String[]{"feedback", "imgUrl", "userPhone", "appName"}, new String[]{feedbackMsg, pic, phoneNumber, appName});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .customerFeedback(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
