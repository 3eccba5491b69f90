/*
 * Contract for anything placed on the map: a position used for grouping, plus the photo record it
 * carries.
 */
package com.valvaza.timecamera.mvp.cluster;

import com.amap.api.maps.model.LatLng;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

/**
 * 地图上的一个点：一张照片
 */
public interface ClusterItem {

    LatLng getPosition();

    PicInfoBean getPicInfoBean();
}
