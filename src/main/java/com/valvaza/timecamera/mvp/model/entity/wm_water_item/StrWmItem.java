/*
 * Free-text item whose shown text is the user's value or, while that is null, the default prompt.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item;

import java.util.List;

/**
 * 用户输入的文字项，如姓名、内容、备注
 */
public class StrWmItem extends BaseWmItem<String> {

    private static final long serialVersionUID = 1L;

    private String value;
    /**
     * Exposed through getMaxLen; setValue itself stores any length.
     */
    private final int maxLen;

    public StrWmItem(String title, String defaultValue, int maxLen) {
        super(title, defaultValue);
        this.maxLen = maxLen;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void loadWmValues(List<String> values) {
        // Adds exactly one row, for example 备注：正常打卡 when the note has no value.
        values.add(getTitleAndValue());
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle, getPreviewValue());
    }

    @Override
    public String getPreviewValue() {
        // Only null counts as unset; an empty string is a value and replaces the prompt.
        return value == null ? itemDefaultValue : value;
    }
}
