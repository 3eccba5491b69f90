/*
 * Immutable ClusterItem holding the position, title and photo record passed to its constructor;
 * ClusterOverlay groups items by the position.
 */
package com.valvaza.timecamera.mvp.cluster;

import com.amap.api.maps.model.LatLng;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

public class RegionItem implements ClusterItem {
    private final LatLng mLatLng;
    private final String mTitle;
    private final PicInfoBean mPicInfoBean;

    public RegionItem(LatLng latLng, String title, PicInfoBean picInfoBean) {
        mLatLng = latLng;
        mTitle = title;
        mPicInfoBean = picInfoBean;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    /**
     * Not part of ClusterItem, so callers need a RegionItem reference to reach the title.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public PicInfoBean getPicInfoBean() {
        return mPicInfoBean;
    }
}
