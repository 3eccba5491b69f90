/*
 * Plain stand-in for the app's ad SDK wrapper (com.yuanli.ad), which cannot be had: no ad is ever
 * shown. Initialisation always succeeds; the reward ads then fail to load.
 */
package com.yuanli.ad.holder;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
    }

    public static void setInitListener(InitListener listener) {
        listener.onSuccess();
    }

    public interface InitListener {
        void onSuccess();

        void onError(String tips);
    }
}
