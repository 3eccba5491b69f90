/*
 * Supplies one reusable transformer that ties a request to an IView's loading indicator.
 */
package com.valvaza.timecamera.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在io线程执行，结果回到主线程，期间显示加载；加载在结果交给订阅者之前结束，订阅者可再显示错误页
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn decides where the source runs; the later subscribeOn(mainThread)
        // only moves doOnSubscribe, so showLoading runs on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading);
    }
}
