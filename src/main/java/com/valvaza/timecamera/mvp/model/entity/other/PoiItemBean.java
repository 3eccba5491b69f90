/*
 * Pairs a map-search PoiItem with a selection flag for one list row; the place is fixed at
 * construction and only the flag can change, so rows are toggled with setSelect.
 */
package com.valvaza.timecamera.mvp.model.entity.other;

import com.amap.api.services.core.PoiItem;

/**
 * 地点列表中的一项：地点与是否选中
 */
public class PoiItemBean {
    private PoiItem poiItem;
    private boolean isSelect;

    public PoiItemBean(PoiItem poiItem, boolean isSelect) {
        this.poiItem = poiItem;
        this.isSelect = isSelect;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
