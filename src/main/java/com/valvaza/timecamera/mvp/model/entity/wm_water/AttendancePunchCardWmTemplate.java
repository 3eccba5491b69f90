/*
 * Attendance punch-card template: the constructor fills the item list in display order, and the
 * base class's parsingTemplate renders it with layout_wm_attendance under the title 考勤打卡.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;

/**
 * 工作水印模板：考勤打卡
 */
public class AttendancePunchCardWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;

    public AttendancePunchCardWmTemplate() {
        addWmItem(new TimeDateWmItem("打卡时间"));
        // The third argument is the length limit kept by StrWmItem as maxLen, 10 for the name here
        // and 20 for the note.
        addWmItem(new StrWmItem("姓名", "点击填写姓名", 10));
        addWmItem(new PlaceWmItem("打卡地点", "暂无地址信息"));
        addWmItem(new StrWmItem("备注", "正常打卡", 20));
    }

    @Override
    public String getTitle() {
        return "考勤打卡";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wm_attendance;
    }
}
