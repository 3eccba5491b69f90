/*
 * Starts a WeChat payment from a JSON order made by a server. The single instance is created once
 * through init and then reached through getInstance. doPay checks that WeChat is installed, copies
 * the JSON fields into a PayReq, validates it and sends it. Each failure is reported to the
 * callback with one of the three error codes.
 */
package com.valvaza.timecamera.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：把服务端生成的预支付订单交给微信
 */
public class WXPay {

    /**
     * 未安装微信或微信版本过低
     */
    public static final int NO_OR_LOW_WX = 1;
    /**
     * 支付参数错误
     */
    public static final int ERROR_PAY_PARAM = 2;
    /**
     * 支付失败
     */
    public static final int ERROR_PAY = 3;

    /**
     * Null until init is called, so getInstance before init returns null.
     */
    private static WXPay mWXPay;
    private final IWXAPI mWXApi;

    private WXPay(Context context, String wxAppId) {
        mWXApi = WXAPIFactory.createWXAPI(context, wxAppId);
        mWXApi.registerApp(wxAppId);
    }

    public static void init(Context context, String wxAppId) {
        if (mWXPay == null) {
            // The application context is used so the long-lived instance does not keep an Activity
            // alive. Later init calls are ignored, even with another app id.
            mWXPay = new WXPay(context.getApplicationContext(), wxAppId);
        }
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    /**
     * @param payParam 含appid、partnerid、prepayid、package、noncestr、timestamp、sign的json
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        // In this method, only a missing WeChat install leads to NO_OR_LOW_WX.
        if (!mWXApi.isWXAppInstalled()) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            // optString gives "" for a missing key. Missing fields therefore pass this step and
            // are left to checkArgs; a JSONException means the text is not valid JSON.
            req.appId = param.optString("appid");
            req.partnerId = param.optString("partnerid");
            req.prepayId = param.optString("prepayid");
            req.packageValue = param.optString("package");
            req.nonceStr = param.optString("noncestr");
            req.timeStamp = param.optString("timestamp");
            req.sign = param.optString("sign");
        } catch (JSONException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        if (!req.checkArgs()) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        // doPay only reports errors; onSuccess and onCancel are never called here.
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
