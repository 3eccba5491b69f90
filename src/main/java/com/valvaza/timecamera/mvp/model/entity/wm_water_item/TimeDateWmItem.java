/*
 * Formats either a fixed capture time or, when mill is 0, the current time at each call, using the
 * pattern held in mFormat, one of five fixed patterns. Its own fields are serialized through
 * WorkWmItemRw, which keeps mill only when code is non-zero.
 */
package com.valvaza.timecamera.mvp.model.entity.wm_water_item;

import com.valvaza.timecamera.app.utils.watermask.FormatUtils;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间项：mill 为 0 时显示当前时间（相机中每秒刷新），否则显示 mill 这一时刻（照片的拍摄时间）
 */
public class TimeDateWmItem extends BaseWmItem<String> implements FormatInterface<String> {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 is the default pattern, and getPreviewFormats lists all five in this order.
     */
    public static final transient String[] FORMATS = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss",
            "yyyy.MM.dd HH:mm", "yyyy年MM月dd日 HH:mm", "HH:mm"};

    /**
     * Starts on the first pattern until setFormat or deserialization replaces it.
     */
    private FormatBean<String> mFormat = new FormatBean<>(FORMATS[0]);
    /**
     * Epoch milliseconds given to Date; 0 is the marker for live time.
     */
    private long mill;

    public TimeDateWmItem(String title) {
        // No default value is passed, since the shown text is always computed from mill.
        super(title, null);
        // Marked as required, so it cannot be switched off.
        setFinal(true);
    }

    public long getMill() {
        return mill;
    }

    public void setMill(long mill) {
        this.mill = mill;
    }

    public FormatBean<String> getFormat() {
        return mFormat;
    }

    @Override
    public void setFormat(FormatBean<String> format) {
        this.mFormat = format;
    }

    private static String format(String pattern, long mill) {
        // A new SimpleDateFormat is made on each call with the China locale; with pattern HH:mm
        // the result holds only the hour and minute of the chosen instant.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(mill == 0 ? System.currentTimeMillis() : mill));
    }

    @Override
    public void getPreviewFormats(List<FormatBean> fbeans) {
        for (String format : FORMATS) {
            // Each option pairs a pattern with a sample rendered at the same instant the item
            // would show.
            fbeans.add(new FormatBean<>(format, format(format, mill)));
        }
    }

    @Override
    public void markUseFormat(List<FormatBean> fbeans) {
        // Marking is delegated to FormatUtils, comparing against the current mFormat.
        FormatUtils.markUseStringFormat(fbeans, mFormat);
    }

    @Override
    public void loadWmValues(List<String> values) {
        values.add(getTitleAndValue());
    }

    @Override
    public String getTitleAndValue() {
        return getWmKvStr(baseTitle, getPreviewValue());
    }

    @Override
    public String getPreviewValue() {
        return format(mFormat.getFormat(), mill);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Only this class's fields go through WorkWmItemRw; BaseWmItem's fields, code included,
        // are written by default serialization before this runs.
        WorkWmItemRw.writeValue(oos, this, code);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Superclass data is read first, so code here already holds the saved value; reads must
        // follow writeValue's order.
        WorkWmItemRw.readValue(ois, this, code);
    }
}
