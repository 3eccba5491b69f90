/*
 * Plain stand-in for the app's ad SDK wrapper (com.yuanli.ad), which cannot be had: there is never
 * an ad to load, so loadAd reports an error and no reward is ever granted.
 */
package com.yuanli.ad.utils;

import android.app.Activity;

import com.yuanli.ad.listener.AdStateListener;

public class RewardAdUtils {

    public RewardAdUtils(Activity activity) {
    }

    public void loadAd(AdStateListener listener) {
        listener.onError();
    }

    public void showAd() {
    }
}
