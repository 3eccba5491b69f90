/*
 * Carries one watermark line's layout values plus values filled in while drawing, and moves them
 * between components as a Parcelable. The public constructor sets the nine layout fields; content,
 * weatherIconId and the three text measurements start at null or 0. writeToParcel and the Parcel
 * constructor handle the same fourteen fields in the same order, and CREATOR connects that
 * constructor to the framework. The TextPaint never enters the Parcel, so a copy rebuilt from a
 * Parcel has no paint.
 */
package com.valvaza.timecamera.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;

/**
 * 水印上的一行文字或天气图标：服务器给的位置、字号、对齐、字体、颜色和tag，绘制时填入内容与画笔
 */
public class CustomWaterTitleBean implements Parcelable {
    /**
     * id has no getter; it is only carried through the Parcel round trip and shown in toString.
     */
    private int id;
    private String title;
    private String location;
    private String fontSize;
    private String align;
    private String font;
    private String color;
    private int tag;
    private int direction;
    private String content;
    private int weatherIconId;
    private int maxTextWidth;
    private int maxTextHeight;
    private int simpleTextWidth;
    /**
     * 只在绘制时使用，不随Intent传递
     */
    private transient TextPaint paint;

    public CustomWaterTitleBean(int id, String title, String location, String fontSize, String align,
                                String font, String color, int tag, int direction) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.fontSize = fontSize;
        this.align = align;
        this.font = font;
        this.color = color;
        this.tag = tag;
        this.direction = direction;
    }

    /**
     * Reads must match writeToParcel's order and types exactly, because a Parcel stores no field
     * names; reading title before id, for example, would read the int slot as a string and shift
     * every later value.
     */
    protected CustomWaterTitleBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        location = in.readString();
        fontSize = in.readString();
        align = in.readString();
        font = in.readString();
        color = in.readString();
        tag = in.readInt();
        direction = in.readInt();
        content = in.readString();
        weatherIconId = in.readInt();
        maxTextWidth = in.readInt();
        maxTextHeight = in.readInt();
        simpleTextWidth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it at the same position in the Parcel
        // constructor.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(location);
        dest.writeString(fontSize);
        dest.writeString(align);
        dest.writeString(font);
        dest.writeString(color);
        dest.writeInt(tag);
        dest.writeInt(direction);
        dest.writeString(content);
        dest.writeInt(weatherIconId);
        dest.writeInt(maxTextWidth);
        dest.writeInt(maxTextHeight);
        dest.writeInt(simpleTextWidth);
    }

    @Override
    public int describeContents() {
        // 0 because the Parcel holds only ints and strings, with no file descriptors.
        return 0;
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances; newArray supports
     * typed arrays of them.
     */
    public static final Creator<CustomWaterTitleBean> CREATOR = new Creator<CustomWaterTitleBean>() {
        @Override
        public CustomWaterTitleBean createFromParcel(Parcel in) {
            return new CustomWaterTitleBean(in);
        }

        @Override
        public CustomWaterTitleBean[] newArray(int size) {
            return new CustomWaterTitleBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public String getFontSize() {
        return fontSize;
    }

    public String getAlign() {
        return align;
    }

    public String getFont() {
        return font;
    }

    public String getColor() {
        return color;
    }

    public int getTag() {
        return tag;
    }

    public int getDirection() {
        return direction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWeatherIconId() {
        return weatherIconId;
    }

    public void setWeatherIconId(int weatherIconId) {
        this.weatherIconId = weatherIconId;
    }

    public int getMaxTextWidth() {
        return maxTextWidth;
    }

    public void setMaxTextWidth(int maxTextWidth) {
        this.maxTextWidth = maxTextWidth;
    }

    public int getMaxTextHeight() {
        return maxTextHeight;
    }

    public int getSimpleTextWidth() {
        return simpleTextWidth;
    }

    public void setSimpleTextWidth(int simpleTextWidth) {
        this.simpleTextWidth = simpleTextWidth;
    }

    public TextPaint getPaint() {
        return paint;
    }

    public void setPaint(TextPaint paint) {
        this.paint = paint;
    }

    @Override
    public String toString() {
        // Lists only the nine constructor fields; the drawing values and the paint are left out.
        return "CustomWaterTitleBean{id=" + id + ", title='" + title + "', location='" + location + "', fontSize='"
                + fontSize + "', align='" + align + "', font='" + font + "', color='" + color + "', tag=" + tag
                + ", direction=" + direction + "}";
    }
}
