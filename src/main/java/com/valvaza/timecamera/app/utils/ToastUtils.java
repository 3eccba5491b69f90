package com.valvaza.timecamera.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具类，任意线程都可调用
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        sHandler.post(() -> Toast.makeText(BaseUtils.getContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        show(BaseUtils.getContext().getString(resId));
    }
}
