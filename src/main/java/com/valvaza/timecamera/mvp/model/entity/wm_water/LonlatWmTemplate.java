/*
 * Address-info template: time, coordinates, place and altitude, all selected, rendered with
 * layout_wm_lonlat under 地址信息.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;

/**
 * 工作水印模板：地址信息
 */
public class LonlatWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public LonlatWmTemplate() {
        addWmItem(new TimeDateWmItem("时间"));
        // Built with a null title, so itemKey also starts null; setItemKey gives the edit list a
        // label, and longitude and latitude each get their own title.
        LatlonWmItem latlon = new LatlonWmItem(null, "---");
        latlon.setItemKey("经纬度");
        latlon.setLonTitle("经度");
        latlon.setLatTitle("纬度");
        // Same first coordinate format as the site-photo template.
        latlon.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[0]));
        addWmItem(latlon);
        addWmItem(new PlaceWmItem("地点", "暂无地址信息"));
        addWmItem(new AltitudeWmItem("海拔", "---"));
    }

    @Override
    public String getTitle() {
        return "地址信息";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_lonlat;
    }
}
