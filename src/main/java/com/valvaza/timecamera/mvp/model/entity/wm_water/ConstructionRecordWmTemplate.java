package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：施工记录
 */
public class ConstructionRecordWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
