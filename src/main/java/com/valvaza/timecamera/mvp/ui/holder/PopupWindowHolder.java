/*
 * Builds a CommonPopupWindow with one fixed setup: full width, content height, outside touches
 * enabled and a fade animation, plus the caller's layout, background brightness level and
 * view-binding callback.
 */
package com.valvaza.timecamera.mvp.ui.holder;

import android.app.Activity;
import android.view.ViewGroup;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;

public class PopupWindowHolder {

    public static CommonPopupWindow showPopup(CommonPopupWindow.ViewInterface viewInterface, Activity activity, int layoutRes, float backgroundLevel) {
        return new CommonPopupWindow.Builder(activity)
                .setView(layoutRes)
                .setBackGroundLevel(backgroundLevel)//设置背景亮度
                .setViewOnclickListener(viewInterface)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.FadeInAndOutStyle)//设置动画
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }
}
