package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：考勤打卡
 */
public class AttendancePunchCardWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
