/*
 * Shows short toasts with the context from BaseUtils. Both overloads post to the main looper, so
 * callers on any thread get the toast after show returns.
 */
package com.valvaza.timecamera.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具类，任意线程都可调用
 */
public class ToastUtils {

    public static void show(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BaseUtils.getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * The string is resolved on the calling thread before posting.
     */
    public static void show(int resId) {
        show(BaseUtils.getContext().getString(resId));
    }
}
