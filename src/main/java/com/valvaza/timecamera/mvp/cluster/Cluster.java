/*
 * Holds one map cluster: a center fixed at construction, the live item list that ClusterOverlay
 * appends to directly, and the marker drawn for it.
 */
package com.valvaza.timecamera.mvp.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：中心为第一张照片的位置
 */
class Cluster {
    private final LatLng mCenter;
    private final List<ClusterItem> mItems = new ArrayList<>();
    /**
     * Stays null until ClusterOverlay adds the marker after grouping.
     */
    private Marker mMarker;

    Cluster(LatLng center) {
        mCenter = center;
    }

    LatLng getCenter() {
        return mCenter;
    }

    List<ClusterItem> getItems() {
        return mItems;
    }

    Marker getMarker() {
        return mMarker;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }
}
