/*
 * Getter-only row model for a list that can show different layouts per row.
 */
package com.valvaza.timecamera.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 汇报的一行：类型 0 为图片，1 为备注
 */
public class ReportBean implements MultiItemEntity {
    private String imgUrl;
    private String remark;
    private int itemType;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
