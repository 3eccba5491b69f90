/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LocalPlaces;

import org.json.JSONObject;

/**
 * A fix: the point, altitude and accuracy of the setting, named after the nearest place.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;
    private int errorCode;
    private String errorInfo = "success";
    private JSONObject place = new JSONObject();

    private AMapLocation() {
        super("gps");
    }

    static AMapLocation at(String setting) {
        AMapLocation location = new AMapLocation();
        String[] values = setting == null ? new String[0] : setting.split(",");
        if (values.length < 2) {
            location.errorCode = 13;
            location.errorInfo = "定位失败，没有设置位置 " + AMapLocationClient.LOCATION;
            return location;
        }
        location.setLatitude(Double.parseDouble(values[0].trim()));
        location.setLongitude(Double.parseDouble(values[1].trim()));
        location.setAltitude(values.length > 2 ? Double.parseDouble(values[2].trim()) : 0);
        location.setAccuracy(values.length > 3 ? Float.parseFloat(values[3].trim()) : 0);
        location.setTime(System.currentTimeMillis());
        location.place = LocalPlaces.nearest(location.getLatitude(), location.getLongitude());
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return errorCode == 0 ? LOCATION_TYPE_GPS : 0;
    }

    public String getAddress() {
        return errorCode == 0 ? LocalPlaces.formatAddress(place) : "";
    }

    public String getCountry() {
        return place.optString("country");
    }

    public String getProvince() {
        return place.optString("province");
    }

    public String getCity() {
        return place.optString("city");
    }

    public String getDistrict() {
        return place.optString("district");
    }

    public String getStreet() {
        return place.optString("street");
    }

    public String getStreetNum() {
        return place.optString("streetNum");
    }

    public String getCityCode() {
        return place.optString("cityCode");
    }

    public String getAdCode() {
        return place.optString("adCode");
    }

    public String getAoiName() {
        return place.optString("aoiName");
    }

    public String toStr() {
        return "latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", altitude=" + getAltitude()
                + ", accuracy=" + getAccuracy() + ", address=" + getAddress() + ", errorCode=" + errorCode;
    }
}
