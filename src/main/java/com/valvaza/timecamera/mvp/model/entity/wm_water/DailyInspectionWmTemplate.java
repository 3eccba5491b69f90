/*
 * Daily-inspection template: time, inspector, content, place and weather, all selected and in
 * display order, rendered with layout_wm_inspection under 日常巡检.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;

/**
 * 工作水印模板：日常巡检
 */
public class DailyInspectionWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public DailyInspectionWmTemplate() {
        addWmItem(new TimeDateWmItem("巡检时间"));
        addWmItem(new StrWmItem("巡检人", "点击填写巡检人", 10));
        // The default here is a finished sentence rather than a prompt, and StrWmItem shows it
        // while its value is null, so the watermark has content before any edit.
        addWmItem(new StrWmItem("巡检内容", "设备运行正常", 30));
        addWmItem(new PlaceWmItem("巡检地点", "暂无地址信息"));
        addWmItem(new WeatherWmItem("天气", "---"));
    }

    @Override
    public String getTitle() {
        return "日常巡检";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_inspection;
    }
}
