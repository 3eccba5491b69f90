package com.valvaza.timecamera.mvp.model.entity.wm_water;

/**
 * 工作水印模板：现场照片
 */
public class LivePhotoWmTemplate extends BaseWorkWmTemplate {

    private static final long serialVersionUID = 1L;
}
