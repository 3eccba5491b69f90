/*
 * Wraps a format value of any type T with a preview string and a selected flag that starts false
 * in every constructor. Because it is Serializable, an instance serializes only when its format
 * value can be serialized too.
 */
package com.valvaza.timecamera.mvp.model.entity.other;

import java.io.Serializable;

public class FormatBean<T> implements Serializable {

    private T format;

    private String previewValue;

    private boolean isSelect;

    public FormatBean() {
    }

    public FormatBean(T format) {
        this.format = format;
    }

    public FormatBean(T format, String previewValue) {
        this.format = format;
        this.previewValue = previewValue;
    }

    public T getFormat() {
        return format;
    }

    public String getPreviewValue() {
        return previewValue;
    }

    public void setPreviewValue(String previewValue) {
        this.previewValue = previewValue;
    }

    public void setFormat(T format) {
        this.format = format;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
