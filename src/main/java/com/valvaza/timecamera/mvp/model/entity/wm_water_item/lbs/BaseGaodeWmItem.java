/*
 * Common parent for watermark items fed from GaodeData: each subclass copies its own field out of
 * the data in setGaodeValue.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs;

import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;

public abstract class BaseGaodeWmItem<T> extends BaseWmItem<T> {
    public BaseGaodeWmItem(String title, String defaultValue) {
        super(title, defaultValue);
    }
    public abstract void setGaodeValue(GaodeData data);
}
