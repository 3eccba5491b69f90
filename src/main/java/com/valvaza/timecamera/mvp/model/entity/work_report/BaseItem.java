/*
 * Abstract header entry with a title fixed at construction, an optional hint and a selection flag;
 * subclasses supply the drawn text and the edit-list value.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import java.io.Serializable;

/**
 * 类描述：头部信息的一项，标题显示在编辑列表中
 */
public abstract class BaseItem implements Serializable {
    private String title;
    private String hint;
    /**
     * Starts unselected.
     */
    private boolean isSelect;

    public BaseItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * 带前缀的绘制文字
     */
    public abstract String getKeyValue();

    /**
     * 编辑列表显示的值
     */
    public abstract String getValueOrDefault();
}
