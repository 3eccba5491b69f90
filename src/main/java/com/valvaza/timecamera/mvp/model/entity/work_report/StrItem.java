/*
 * Holds a text entry with an optional key prefix, a current value, a default and an int maxLen,
 * and serves them through BaseItem's getKeyValue and getValueOrDefault.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

public class StrItem extends BaseItem {
    private String keyStr;
    private int maxLen;
    private String valueStr;
    private String defaultStr;

    public StrItem(String drawText) {
        super(drawText);
    }


    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getDefaultStr() {
        return defaultStr;
    }

    public void setDefaultStr(String defaultStr) {
        this.defaultStr = defaultStr;
    }

    @Override
    public String getKeyValue() {
        // With no key the value alone is returned; otherwise key and value are joined, so a null
        // value yields the key followed by the text "null".
        return keyStr == null ? valueStr : keyStr + valueStr;
    }

    @Override
    public String getValueOrDefault() {
        // Returns the value when it is set, else the default, which may itself be null.
        return valueStr == null ? defaultStr == null ? null : defaultStr : valueStr;
    }
}
