/*
 * Holds location data for a photo: latitude, longitude, weather, bearing, altitude, place name and
 * city. The private constructor forces creation through three static factories, and each fills a
 * different subset of fields, leaving the rest at null or 0. Only weather has a setter, so every
 * other field is fixed once created.
 */
package com.valvaza.timecamera.mvp.model.entity.other;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * 高德坐标信息
 *
 */
public class GaodeData {

    /** 纬度 */
    private double lat;
    /** 经度 */
    private double lon;

    /** 天气信息 */
    private String weather;

    /** 拍照时的方位 */
    private float azimuth;
    /** 拍照时的海拔 */
    private double altitude;
    /** 拍照时的地点 */
    private String place;
    //拍照时的城市
    private String city;

    private GaodeData() {
    }

    /**
     * Copies coordinates, bearing, altitude, AOI name and city from the fix; weather stays null
     * until setWeather is called.
     */
    public static GaodeData setAmaplocation(AMapLocation location) {
        GaodeData data = new GaodeData();
        data.lon = location.getLongitude();
        data.lat = location.getLatitude();
        data.azimuth = location.getBearing();
        data.altitude = location.getAltitude();
        data.place = location.getAoiName();
        data.city = location.getCity();
        return data;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * Sets only the weather, so the coordinates, bearing and altitude read 0 and the place and
     * city read null.
     */
    public static GaodeData getGaodeData(String weather) {
        GaodeData data = new GaodeData();
        data.weather = weather;
        return data;
    }

    /**
     * Takes coordinates from the point and the place from the POI title; city stays null and
     * azimuth and altitude stay 0.
     */
    public static GaodeData getGaodeData(PoiItem poiItem) {
        GaodeData data = new GaodeData();
        LatLonPoint point = poiItem.getLatLonPoint();
        data.lat = point.getLatitude();
        data.lon = point.getLongitude();
        data.place = poiItem.getTitle();
        return data;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getPlace() {
        return place;
    }

    public String getCity() {
        return city;
    }
}
