/*
 * Activity-scoped model that turns print payment requests into network calls through the
 * repository manager's Retrofit Api service. The two pay-parameter methods wrap a caller-supplied
 * JSON string in a request body and send it to the Alipay or WeChat print endpoint; isDiscplay
 * requests an IsAiPay result with no body. Each method only returns the Observable, leaving
 * subscription and threading to the caller. Gson and Application come from field injection and are
 * cleared in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.AlbumPrintH5Contract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AlbumPrintH5Model extends BaseModel implements AlbumPrintH5Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlbumPrintH5Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> getAliPayParam(String param) {
        // The string is sent unchanged as an application/json body; nothing here checks or builds
        // it, so the caller must supply the JSON the endpoint expects.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON,param);
        // The Api service is fetched from the repository manager on every call rather than kept in
        // a field.
        return mRepositoryManager.obtainRetrofitService(Api.class).getPrintAliPayInfo(requestBody);
    }

    @Override
    public Observable<Resp> getWXPayParam(String param) {
        // Same body building as getAliPayParam; only the Api method called differs.
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON,param);
        return mRepositoryManager.obtainRetrofitService(Api.class).getPrintWXPayInfo(requestBody);
    }

    @Override
    public Observable<IsAiPay> isDiscplay() {
        return mRepositoryManager.obtainRetrofitService(Api.class).isDiscplay();
    }
}
