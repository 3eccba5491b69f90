/*
 * Mutable record of one captured photo: two file paths, date and time strings, area and address
 * text, coordinates and a selection flag, linked to a day through dateId. Instances come from the
 * eleven-argument constructor. Every field type is serializable, so the whole object can pass
 * through Java serialization.
 */
package com.valvaza.timecamera.mvp.model.entity;

import java.io.Serializable;

/**
 * 拍摄的一张照片：dateId对应AlbumDateBean的id，path为照片文件，showPath为保存到相册的副本
 */
public class PicInfoBean implements Serializable {

    /**
     * Fixed so serialized instances still load after compatible changes; changing it makes older
     * serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long dateId;
    private String date;
    private String path;
    private String showPath;
    private String time;
    private String area;
    private String address;
    /**
     * Not transient, so the selection state also travels through serialization.
     */
    private boolean isSelected;
    private double latitude;
    private double longitude;

    public PicInfoBean(Long id, Long dateId, String date, String path, String showPath, String time,
                       String area, String address, boolean isSelected, double latitude, double longitude) {
        this.id = id;
        this.dateId = dateId;
        this.date = date;
        this.path = path;
        this.showPath = showPath;
        this.time = time;
        this.area = area;
        this.address = address;
        this.isSelected = isSelected;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDateId() {
        return dateId;
    }

    public void setDateId(Long dateId) {
        this.dateId = dateId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
