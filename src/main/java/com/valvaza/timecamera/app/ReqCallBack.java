/*
 * For each downLoadFile call, OkhttpManager calls exactly one of these two methods.
 */
package com.valvaza.timecamera.app;

/**
 * 网络请求结果回调，在主线程执行
 */
public interface ReqCallBack<T> {

    void onReqSuccess(T result);

    void onReqFailed(String errorMsg);
}
