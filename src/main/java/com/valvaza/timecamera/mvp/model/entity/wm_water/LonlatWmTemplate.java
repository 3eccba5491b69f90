package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：地址信息
 */
public class LonlatWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
