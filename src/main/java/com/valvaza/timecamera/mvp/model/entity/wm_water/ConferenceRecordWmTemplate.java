package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：会议记录
 */
public class ConferenceRecordWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
