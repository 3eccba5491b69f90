/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which is not served here: written from
 * this app's callers.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

/**
 * Where every ErrorHandleSubscriber sends the errors of its stream.
 */
public final class RxErrorHandler {
    public static final String TAG = "RxErrorHandler";
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable throwable) {
        Log.w(TAG, mContext.getPackageName() + " request failed", throwable);
    }
}
