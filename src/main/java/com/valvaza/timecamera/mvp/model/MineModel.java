/*
 * Provides fragment-scoped register, VIP-time and logoff calls. register and logoff build JSON
 * request bodies and post them through the Retrofit Api service from the inherited repository
 * manager. getVipTime forwards its two strings unchanged. Gson and Application arrive by field
 * injection and are nulled in onDestroy.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.mvp.contract.MineContract;
import com.valvaza.timecamera.mvp.model.api.Api;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Resp> register(String appName, String userId, String userName, int loginType) {
        // The User_Pwd value is a fixed string run through GeneralUtils.toMd5 and upper-cased, not
        // caller input. loginType becomes text by concatenation, so 2 becomes "2". userId fills
        // User_Phone and userName fills User_Name, matched by array position.
        String requestJson = GeneralUtils.getJson(new String[]{"User_Phone", "User_Name", "User_Pwd", "type"}, new String[]{userId, userName, GeneralUtils.toMd5("123456").toUpperCase(), loginType + ""});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .register(body, appName);
    }

    @Override
    public Observable<Resp> getVipTime(String appName, String userPhone) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getVipTime(appName, userPhone);
    }

    @Override
    public Observable<Resp> logoff(String appName, String userPhone) {
        // appName is sent inside the JSON body here, whereas register passes it to the Api as a
        // separate argument.
        String requestJson = GeneralUtils.getJson(new String[]{"APP_Name", "User_Phone"}, new String[]{appName, userPhone});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .logoff(body);
    }
}
