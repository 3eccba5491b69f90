/*
 * Holds the three editable header fields of a work report, stored as items: the title, the
 * reporter and the date. It also turns them into the strings that HeadDraw paints. Each string
 * getter falls back to a fixed default text when its item is missing. createImgHead() builds a
 * header with all three items filled in, the date set to the current value from DateUtils.
 */
package com.valvaza.timecamera.mvp.model.entity.work_report;

import com.valvaza.timecamera.app.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：头部信息
 */

public class ImgHeadInfo implements Serializable {

    private StrItem titleItem;
    private StrItem reporterItem;
    private TimeItem timeItem;


    /**
     * The list is always in the order title, reporter, time. Any item that is not set is added as
     * null.
     */
    public List<BaseItem> getItems(){
        List<BaseItem>items=new ArrayList<>();
        items.add(titleItem);
        items.add(reporterItem);
        items.add(timeItem);
        return items;
    }

    public StrItem getTitleItem() {
        return titleItem;
    }

    public void setTitleItem(StrItem titleItem) {
        this.titleItem = titleItem;
    }

    public StrItem getReporterItem() {
        return reporterItem;
    }

    public void setReporterItem(StrItem reporterItem) {
        this.reporterItem = reporterItem;
    }

    public TimeItem getTimeItem() {
        return timeItem;
    }

    public void setTimeItem(TimeItem timeItem) {
        this.timeItem = timeItem;
    }

    public String getTitle() {
        if (titleItem != null) {
            return titleItem.getValueOrDefault();
        }
        return "工作总结";
    }

    public String getTime() {
        if (timeItem != null) {
            return timeItem.getKeyValue();
        }
        return "时间：-- -- --";
    }

    public String getReporter() {
        if (reporterItem != null) {
            return reporterItem.getKeyValue();
        }
        return "汇报人：暂无";
    }


    /**
     * The title is limited to 8 characters and the reporter to 15. The reporter starts with its
     * placeholder text as both its value and its default.
     */
    public static ImgHeadInfo createImgHead(){
        ImgHeadInfo head=new ImgHeadInfo();
        StrItem titleItem=new StrItem("标题");
        titleItem.setDefaultStr("工作总结");
        titleItem.setHint("请输入标题...");
        titleItem.setMaxLen(8);

        StrItem reportItem=new StrItem("汇报人");
        reportItem.setKeyStr("汇报人:");
        reportItem.setValueStr("点击修改");
        reportItem.setDefaultStr("点击修改");
        reportItem.setHint("请输入汇报人");
        reportItem.setMaxLen(15);

        TimeItem timeItem=new TimeItem("日期");
        timeItem.setValueStr(DateUtils.getDataStr());
        timeItem.setKeyStr("日期:");

        head.setTitleItem(titleItem);
        head.setReporterItem(reportItem);
        head.setTimeItem(timeItem);
        return head;
    }


}
