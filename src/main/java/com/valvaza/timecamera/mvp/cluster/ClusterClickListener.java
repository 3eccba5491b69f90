/*
 * Callback that receives a tapped cluster marker together with the live list of items grouped
 * under it.
 */
package com.valvaza.timecamera.mvp.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

    /**
     * 点击聚合点，clusterItems 为其中的全部照片
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
