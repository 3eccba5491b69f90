/*
 * Construction-record template with seven items. Time, project name, work content, place and
 * weather start selected, while altitude and azimuth are added switched off, so they stay off the
 * watermark until the user turns them on. It is rendered with layout_wm_construction.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.AltitudeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.AzimuthWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;

/**
 * 工作水印模板：施工记录
 */
public class ConstructionRecordWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public ConstructionRecordWmTemplate() {
        addWmItem(new TimeDateWmItem("施工时间"));
        addWmItem(new StrWmItem("工程名称", "点击填写工程名称", 20));
        addWmItem(new StrWmItem("施工内容", "点击填写施工内容", 30));
        addWmItem(new PlaceWmItem("施工地点", "暂无地址信息"));
        // Weather starts at --- until a value replaces it.
        addWmItem(new WeatherWmItem("天气", "---"));
        AltitudeWmItem altitude = new AltitudeWmItem("海拔", "---");
        // Deselected before adding; parsingTemplate skips any item whose isSelect is false.
        altitude.setSelect(false);
        addWmItem(altitude);
        AzimuthWmItem azimuth = new AzimuthWmItem("方位角", "---");
        azimuth.setSelect(false);
        addWmItem(azimuth);
    }

    @Override
    public String getTitle() {
        return "施工记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_construction;
    }
}
