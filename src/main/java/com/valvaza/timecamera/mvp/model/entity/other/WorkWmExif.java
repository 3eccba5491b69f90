/*
 * Carries one capture time in mill; BaseWorkWmTemplate.setExif copies it into every time item.
 */
package com.valvaza.timecamera.mvp.model.entity.other;

/**
 * 照片的拍摄信息，工作水印按它显示拍摄时间
 */
public class WorkWmExif {

    private long mill;

    public long getMill() {
        return mill;
    }

    public void setMill(long mill) {
        this.mill = mill;
    }
}
