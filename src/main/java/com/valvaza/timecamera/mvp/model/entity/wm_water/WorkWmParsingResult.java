/*
 * Callback that parsingTemplate calls twice, first with the inflated watermark view, then with its
 * time TextView and the item shown there.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import android.view.View;
import android.widget.TextView;

import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;

/**
 * 模板解析结果：水印视图，以及其中显示时间的 TextView（没有时间项时为 null）
 */
public interface WorkWmParsingResult {

    void onResultWmView(View workWmView);

    /**
     * Both arguments are null when no time item is selected.
     */
    void onResultTimeView(TextView timeTextView, TimeDateWmItem timeWmItem);
}
