/*
 * Base for one watermark line: holds the title, default value, edit-list key, selection and
 * required flags, and the serialization code. Subclasses produce the text through
 * getTitleAndValue, getPreviewValue and loadWmValues. The fields here use default serialization;
 * subclasses that declare writeObject and readObject pass code to WorkWmItemRw.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item;

import java.io.Serializable;
import java.util.List;

/**
 * 工作水印模板中的一项：编辑列表中显示 itemKey，水印上显示 "标题：值"。
 * code 为序列化方式：0 保存模板时不保存定位、时间等实时的值，其它值全部保存（见 WorkWmItemRw）
 */
public abstract class BaseWmItem<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 水印上的标题，为 null 时只显示值
     */
    protected String baseTitle;
    /**
     * Used by subclasses when no value has been set; it may be null, as in TimeDateWmItem.
     */
    protected String itemDefaultValue;
    /**
     * Defaults to 0, so unless setWmItemCode is called, a saved template drops live values.
     */
    protected int code;
    private String itemKey;
    /**
     * New items are on by default; templates turn some off before adding them.
     */
    private boolean select = true;
    /**
     * 必选项，不能关闭
     */
    private boolean isFinal;

    public BaseWmItem(String title, String defaultValue) {
        this.baseTitle = title;
        // The key starts equal to the title, so a null title leaves it null until setItemKey.
        this.itemKey = title;
        this.itemDefaultValue = defaultValue;
    }

    /**
     * 把在水印上显示的行加入 values
     */
    public abstract void loadWmValues(List<String> values);

    public abstract T getTitleAndValue();

    /**
     * 编辑列表中显示的值
     */
    public abstract String getPreviewValue();

    public String getWmKvStr(String title, String value) {
        // Joined with a full-width colon: title 备注 and value 正常打卡 give 备注：正常打卡, while a null title
        // yields the value alone.
        return title == null ? value : title + "：" + value;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
