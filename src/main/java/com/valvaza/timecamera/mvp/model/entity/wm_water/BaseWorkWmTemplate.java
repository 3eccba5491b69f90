/*
 * Holds an ordered list of watermark items and turns it into a view: subclasses add items in their
 * constructors and name a title and layout, and parsingTemplate inflates that layout and hands the
 * result to a WorkWmParsingResult. The list is serialized to a file named after the concrete
 * class; setDeserialize returns the saved copy or this, and saveSerialize writes the current one.
 * The callback is transient, so it has to be set on whichever instance setDeserialize returns
 * before parsing. setExif and setWmItemCode change every matching item in place.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateSerializeUtils;
import com.valvaza.timecamera.mvp.model.entity.other.WorkWmExif;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作水印模板：一组水印项，按模板自己的布局解析为水印视图；用户编辑后的模板按类名序列化保存在应用目录中
 */
public abstract class BaseWorkWmTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Final and serialized with the template; its order is the order in which rows appear on the
     * watermark.
     */
    private final List<BaseWmItem> wmItemList = new ArrayList<>();
    private transient WorkWmParsingResult mWorkWmParsingResult;

    public abstract String getTitle();

    /**
     * 模板布局：标题 tv_wm_title、时间 tv_wm_time、其它项的列表 rv_wm_items
     */
    protected abstract int getLayoutId();

    protected void addWmItem(BaseWmItem wmItem) {
        wmItemList.add(wmItem);
    }

    public List<BaseWmItem> getWmItemList() {
        return wmItemList;
    }

    /**
     * 各项的序列化方式，没有项时为 defaultCode
     */
    public int getWmItemCode(int defaultCode) {
        // setWmItemCode gives every item the same code, so after it runs, reading the first item
        // is enough.
        return wmItemList.isEmpty() ? defaultCode : wmItemList.get(0).getCode();
    }

    public void setWmItemCode(int code) {
        for (BaseWmItem wmItem : wmItemList) {
            wmItem.setCode(code);
        }
    }

    public void setWorkWmParsingResult(WorkWmParsingResult workWmParsingResult) {
        mWorkWmParsingResult = workWmParsingResult;
    }

    /**
     * 时间项显示照片的拍摄时间
     */
    public BaseWorkWmTemplate setExif(WorkWmExif exif) {
        // exif must not be null; its time replaces mill in every time item, and a mill of 0 makes
        // them show the current time again.
        for (BaseWmItem wmItem : wmItemList) {
            if (wmItem instanceof TimeDateWmItem) {
                ((TimeDateWmItem) wmItem).setMill(exif.getMill());
            }
        }
        return this;
    }

    /**
     * 生成水印视图：选中的时间项显示在 tv_wm_time，其它选中项逐行显示，结果交给 WorkWmParsingResult
     */
    public void parsingTemplate(Context context) {
        // Inflated without a parent, so the view stays detached until a callback adds it
        // somewhere.
        View wmView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ((TextView) wmView.findViewById(R.id.tv_wm_title)).setText(getTitle());
        TextView timeView = wmView.findViewById(R.id.tv_wm_time);
        TimeDateWmItem timeItem = null;
        List<String> values = new ArrayList<>();
        for (BaseWmItem wmItem : wmItemList) {
            if (!wmItem.isSelect()) {
                continue;
            }
            // Only the first selected time item goes to tv_wm_time; any later selected time item
            // falls to the else branch and becomes an ordinary row. For the attendance template
            // with all items on, the time fills tv_wm_time and values gets the name line, whatever
            // the place item adds, then the note line.
            if (wmItem instanceof TimeDateWmItem && timeItem == null) {
                timeItem = (TimeDateWmItem) wmItem;
                timeView.setText(timeItem.getTitleAndValue());
            } else {
                wmItem.loadWmValues(values);
            }
        }
        // The time TextView is hidden when no selected time item was found.
        timeView.setVisibility(timeItem == null ? View.GONE : View.VISIBLE);
        RecyclerView itemsRv = wmView.findViewById(R.id.rv_wm_items);
        itemsRv.setLayoutManager(new LinearLayoutManager(context));
        itemsRv.setAdapter(new WorkWmItemAdapter(R.layout.item_work_wm_value, values));
        // The watermark view is reported before the time view; when no time item is selected, the
        // time callback gets null for both arguments.
        if (mWorkWmParsingResult != null) {
            mWorkWmParsingResult.onResultWmView(wmView);
            mWorkWmParsingResult.onResultTimeView(timeItem == null ? null : timeView, timeItem);
        }
    }

    private File getSerializeFile() {
        // One file per concrete class in the app's files directory, so all instances of a template
        // class share one saved state.
        return new File(BaseUtils.getContext().getFilesDir(), getClass().getSimpleName());
    }

    /**
     * 读取保存过的模板，没有保存过时使用当前的默认模板
     */
    public BaseWorkWmTemplate setDeserialize() {
        // A null from the reader means nothing was saved; callers must use the returned object,
        // not this.
        BaseWorkWmTemplate template = WorkWmTemplateSerializeUtils.getDeserialize(getSerializeFile());
        return template != null ? template : this;
    }

    public void saveSerialize() {
        WorkWmTemplateSerializeUtils.serializeTemplate(this, getSerializeFile());
    }
}
