package com.valvaza.timecamera.mvp.cluster;

import android.graphics.drawable.Drawable;

/**
 * 聚合点的样式
 */
public interface ClusterRender {

    /**
     * 含 clusterNum 张照片的聚合点背景
     */
    Drawable getDrawAble(int clusterNum);

    /**
     * 聚合点所代表照片的路径
     */
    String getPath();
}
