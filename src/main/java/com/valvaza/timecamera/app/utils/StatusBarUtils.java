/*
 * Adjusts the window's status bar: its color, whether layout extends beneath it, and whether its
 * icons are dark. fillStatus combines these with getStatusBarHeight to size a spacer view.
 */
package com.valvaza.timecamera.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 状态栏透明，内容延伸到状态栏下，由placeholder占住状态栏的高度
     */
    public static void fillStatus(Activity activity, View placeholder) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        View decorView = activity.getWindow().getDecorView();
        // ORs the layout flags into the current visibility so flags set earlier are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The placeholder must already have LayoutParams, for example from being inflated in a
        // layout, or this line throws NullPointerException.
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        placeholder.setLayoutParams(params);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is missing, so the height falls back
        // to 0 and the placeholder collapses.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 浅色状态栏使用深色图标
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // Dark icons need API 23; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
