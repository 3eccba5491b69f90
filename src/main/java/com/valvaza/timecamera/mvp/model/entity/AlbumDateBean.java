/*
 * Mutable holder for one album day, filled through its all-field constructor and changed through
 * setters. id and dateId are nullable Long boxes, and a selection flag sits next to the date
 * values.
 */
package com.valvaza.timecamera.mvp.model.entity;

/**
 * 相册中有照片的一天：id与dateId为年月日(yyyyMMdd)，date为年月(yyyyMM)，week为星期
 */
public class AlbumDateBean {

    private Long id;
    private String date;
    private String week;
    /**
     * Selection state lives only in this object; nothing in this class ties it to the date fields.
     */
    private boolean isSelected;
    private Long dateId;

    public AlbumDateBean(Long id, String date, String week, boolean isSelected, Long dateId) {
        this.id = id;
        this.date = date;
        this.week = week;
        this.isSelected = isSelected;
        this.dateId = dateId;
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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getDateId() {
        return dateId;
    }

    public void setDateId(Long dateId) {
        this.dateId = dateId;
    }
}
