/*
 * Meeting-record template: time, topic, attendees and place, added in display order and rendered
 * with layout_wm_conference under 会议记录.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;

/**
 * 工作水印模板：会议记录
 */
public class ConferenceRecordWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public ConferenceRecordWmTemplate() {
        addWmItem(new TimeDateWmItem("会议时间"));
        // The limits 20 and 30 for topic and attendees are stored in each StrWmItem as maxLen.
        addWmItem(new StrWmItem("会议主题", "点击填写会议主题", 20));
        addWmItem(new StrWmItem("参会人员", "点击填写参会人员", 30));
        addWmItem(new PlaceWmItem("会议地点", "暂无地址信息"));
    }

    @Override
    public String getTitle() {
        return "会议记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_conference;
    }
}
