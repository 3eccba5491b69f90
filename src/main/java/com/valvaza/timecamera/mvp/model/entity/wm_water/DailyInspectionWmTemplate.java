package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：日常巡检
 */
public class DailyInspectionWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
