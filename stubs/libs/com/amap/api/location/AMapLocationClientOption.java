/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.location;

/**
 * Tunes how a real device takes its fixes; the stand-in's fix comes from the location setting,
 * so these choices change nothing.
 */
public class AMapLocationClientOption {

    public void setOnceLocation(boolean once) {
    }

    public void setOnceLocationLatest(boolean latest) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setMockEnable(boolean mockEnable) {
    }

    public void setHttpTimeOut(long timeOut) {
    }

    public void setLocationCacheEnable(boolean cacheEnable) {
    }

    public void setNoLocReqCgiEnable(boolean enable) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setInterval(long interval) {
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }
}
