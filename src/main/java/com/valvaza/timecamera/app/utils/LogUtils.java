/*
 * Thin wrappers that forward debug and info messages to android.util.Log unchanged.
 */
package com.valvaza.timecamera.app.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
