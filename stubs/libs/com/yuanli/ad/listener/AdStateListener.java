/*
 * Plain stand-in for the app's ad SDK wrapper (com.yuanli.ad), which cannot be had.
 */
package com.yuanli.ad.listener;

public interface AdStateListener {
    void real();

    void success();

    void loading();

    void stopLoading();

    void onError();
}
