/*
 * Data layer for the VIP screen, scoped to one activity. Four calls reach the Api Retrofit service
 * through the repository manager: Alipay and WeChat pay parameters, VIP price, and a display flag.
 * The two pay calls wrap a JSON string into an application/json request body. vipPrice passes its
 * string through unchanged, and isDiscplay takes no argument. Each call returns the Observable
 * without subscribing to it.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.mvp.contract.VipContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.model.entity.resp.VipPriceResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class VipModel extends BaseModel implements VipContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Runs after the base cleanup; the network calls do not use these two fields.
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> getAliPayParam(String json) {
        // The JSON string is neither parsed nor validated here; it becomes the request body
        // exactly as given, tagged application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).getAliPayInfo(requestBody);
    }

    @Override
    public Observable<Resp> getWXPayParam(String json) {
        // Same wrapping as getAliPayParam; only the Api method differs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(Api.class).getWXPayInfo(requestBody);
    }

    @Override
    public Observable<VipPriceResp> vipPrice(String json) {
        // This string is passed straight to the service method, not wrapped in a RequestBody like
        // the pay calls.
        return mRepositoryManager.obtainRetrofitService(Api.class).vipPrice(json);
    }

    @Override
    public Observable<IsAiPay> isDiscplay() {
        // Takes no input and returns the service's Observable unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).isDiscplay();
    }
}
