/*
 * Runs an Alipay payment from an order string on a background thread and turns the returned status
 * into exactly one callback on the main thread. doPay casts the stored context to Activity, builds
 * a PayTask and passes the params to payV2. onResult then reads resultStatus and picks the
 * callback method.
 */
package com.valvaza.timecamera.alipay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付：把服务端生成的订单信息交给支付宝，结果在主线程回调
 */
public class Alipay {

    /**
     * 支付结果解析错误
     */
    public static final int ERROR_RESULT = 1;
    /**
     * 支付失败
     */
    public static final int ERROR_PAY = 2;
    /**
     * 网络连接错误
     */
    public static final int ERROR_NETWORK = 3;

    private final Context mContext;
    private final String mParams;
    private final AlipayResultCallBack mCallback;

    /**
     * context has to be an Activity, but the cast only happens when doPay runs the payment.
     */
    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.mContext = context;
        this.mParams = params;
        this.mCallback = callback;
    }

    /**
     * 支付宝的支付调用会阻塞，放在后台线程执行
     */
    public void doPay() {
        // payV2 runs on the io scheduler and both outcomes arrive on the main thread; any
        // exception thrown inside the callable, including a failed Activity cast, is reported as
        // ERROR_PAY.
        Single.fromCallable(() -> new PayTask((Activity) mContext).payV2(mParams, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, throwable -> mCallback.onError(ERROR_PAY));
    }

    /**
     * 8000 and 6004 both go to onDealing; a missing resultStatus or any code not listed here falls
     * through to ERROR_RESULT.
     */
    private void onResult(Map<String, String> result) {
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            mCallback.onSuccess();
        } else if ("8000".equals(status) || "6004".equals(status)) {
            mCallback.onDealing();
        } else if ("6001".equals(status)) {
            mCallback.onCancel();
        } else if ("6002".equals(status)) {
            mCallback.onError(ERROR_NETWORK);
        } else if ("4000".equals(status)) {
            mCallback.onError(ERROR_PAY);
        } else {
            mCallback.onError(ERROR_RESULT);
        }
    }

    /**
     * For each doPay, exactly one of these methods is called, either from onResult or from the
     * error handler.
     */
    public interface AlipayResultCallBack {
        void onSuccess();

        /**
         * 支付结果确认中
         */
        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
