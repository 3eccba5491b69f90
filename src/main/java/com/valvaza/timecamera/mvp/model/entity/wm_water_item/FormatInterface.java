/*
 * Lets an item offer a choice of display formats: getPreviewFormats fills a list with each option,
 * markUseFormat marks the current one in that list, and setFormat applies the chosen FormatBean.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item;

import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;

import java.util.List;

/**
 * 可选择显示格式的水印项
 */
public interface FormatInterface<T> {

    void setFormat(FormatBean<T> format);

    /**
     * 把每种可选格式及其预览加入 fbeans
     */
    void getPreviewFormats(List<FormatBean> fbeans);

    /**
     * 标记 fbeans 中当前使用的格式
     */
    void markUseFormat(List<FormatBean> fbeans);
}
