/*
 * Registers a listener with TTAdManagerHolder whose callbacks only show toasts. Success shows a
 * fixed message, and an error shows the tips text passed in.
 */
package com.valvaza.timecamera.app.utils.wawa;

import android.content.Context;

import com.valvaza.timecamera.app.utils.ToastUtils;
import com.yuanli.ad.holder.TTAdManagerHolder;

/**
 * 相机页的活动入口（动画图标）：交给广告 SDK，没有可展示的内容时提示
 */
public class WaWaUtils {

    public static void startActivity(Context context) {
        TTAdManagerHolder.setInitListener(new TTAdManagerHolder.InitListener() {
            @Override
            public void onSuccess() {
                ToastUtils.show("暂无活动");
            }

            @Override
            public void onError(String tips) {
                ToastUtils.show(tips);
            }
        });
    }
}
