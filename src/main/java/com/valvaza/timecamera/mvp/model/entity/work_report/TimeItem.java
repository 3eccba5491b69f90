/*
 * Date entry whose drawn text is the value with an optional prefix.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

/**
 * 类描述：日期项，值为 yyyy.MM.dd
 */
public class TimeItem extends BaseItem {
    private String keyStr;
    private String valueStr;

    public TimeItem(String drawText) {
        super(drawText);
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    @Override
    public String getKeyValue() {
        // Without keyStr only the value is drawn; otherwise the two are joined with no separator,
        // so the prefix must carry its own colon or space.
        return keyStr == null ? valueStr : keyStr + valueStr;
    }

    @Override
    public String getValueOrDefault() {
        // The edit list shows the bare value without the prefix.
        return valueStr;
    }
}
