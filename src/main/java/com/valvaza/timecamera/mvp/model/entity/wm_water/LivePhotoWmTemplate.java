/*
 * Site-photo template: time, place, coordinates, weather and a note, in display order, rendered
 * with layout_wm_live_photo under 现场照片.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.LatlonWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;

/**
 * 工作水印模板：现场照片
 */
public class LivePhotoWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public LivePhotoWmTemplate() {
        addWmItem(new TimeDateWmItem("拍摄时间"));
        addWmItem(new PlaceWmItem("地点", "暂无地址信息"));
        LatlonWmItem latlon = new LatlonWmItem("经纬度", "---");
        // The coordinate item gets the first entry of LatlonWmItem.FORMATS, wrapped in a
        // FormatBean, before it is added; WorkWmItemRw writes this format with the template.
        latlon.setFormat(new FormatBean<>(LatlonWmItem.FORMATS[0]));
        addWmItem(latlon);
        addWmItem(new WeatherWmItem("天气", "---"));
        // Note text is limited to 30 by maxLen and shows the prompt until a value is set.
        addWmItem(new StrWmItem("备注", "点击填写备注", 30));
    }

    @Override
    public String getTitle() {
        return "现场照片";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_live_photo;
    }
}
