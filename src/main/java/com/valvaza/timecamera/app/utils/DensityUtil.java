/*
 * Converts between dp, sp and pixels and reads the screen size. The overloads without a Context
 * use system resource metrics instead of the app's.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 单位转换与屏幕尺寸
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font scale, so sp sizes follow the system text size
        // setting.
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getXScreenpx(Context context) {
        // The value comes from the current display metrics, so width and height swap when the
        // orientation changes.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getYScreenpx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
