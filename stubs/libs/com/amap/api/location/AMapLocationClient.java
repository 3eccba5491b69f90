/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.location;

import android.content.Context;

import com.amap.api.services.core.LocalPlaces;

/**
 * The location device: each start gives one fix, on the main thread, at the point the setting
 * names, with the address of the nearest place of places.json.
 */
public class AMapLocationClient {
    /**
     * The setting: "latitude,longitude[,altitude[,accuracy]]" (degrees, metres), a Java system
     * property. Without it there is no fix and the listener gets error 13.
     */
    public static final String LOCATION = "timecamera.location";
    private AMapLocationListener listener;
    private boolean started;
    private int run;

    public AMapLocationClient(Context context) throws Exception {
    }

    /**
     * The stand-in collects nothing, so there is no consent to keep.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        int mine = ++run;
        AMapLocation fix = AMapLocation.at(System.getProperty(LOCATION));
        LocalPlaces.post(() -> {
            if (started && run == mine) {
                started = false;
                if (listener != null) {
                    listener.onLocationChanged(fix);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
