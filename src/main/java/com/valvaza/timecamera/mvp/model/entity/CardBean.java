/*
 * Plain holder for one card: a boxed id that may stay null, a date string, a cover image string
 * and an int background colour. The three shorter constructors leave the fields they omit at their
 * defaults.
 */
package com.valvaza.timecamera.mvp.model.entity;

public class CardBean {

    /**
     * Boxed Long, so the no-argument constructor leaves it null and unboxing it then would throw.
     */
    private Long id; //id

    private String date; //日期

    private String coverIcon; //封面图

    private int bgColor; //背景颜色

    public CardBean(Long id, String date, String coverIcon, int bgColor) {
        this.id = id;
        this.date = date;
        this.coverIcon = coverIcon;
        this.bgColor = bgColor;
    }

    /**
     * bgColor is not set here and stays 0.
     */
    public CardBean(Long id, String date, String coverIcon) {
        this.id = id;
        this.date = date;
        this.coverIcon = coverIcon;
    }

    /**
     * coverIcon is not set here and stays null, so a caller must cope with a card that has a
     * colour but no cover.
     */
    public CardBean(Long id, String date, int bgColor) {
        this.id = id;
        this.date = date;
        this.bgColor = bgColor;
    }

    public CardBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
