/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The stand-in's own data: the places, POIs and live weather rows of places.json, which lies
 * beside this class.
 */
public final class LocalPlaces {
    private static JSONObject sData;

    private LocalPlaces() {
    }

    private static synchronized JSONObject data() {
        if (sData == null) {
            try (InputStream in = LocalPlaces.class.getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                sData = new JSONObject(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json", e);
            }
        }
        return sData;
    }

    /**
     * The place whose point lies nearest, with its province, city, district, street and AOI.
     */
    public static JSONObject nearest(double latitude, double longitude) {
        JSONArray places = data().optJSONArray("places");
        JSONObject nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            float distance = distance(latitude, longitude, place.optDouble("lat"), place.optDouble("lon"));
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }

    public static JSONArray pois() {
        return data().optJSONArray("pois");
    }

    /**
     * The live weather row of the city, or null for a city the file does not hold.
     */
    public static JSONObject weather(String city) {
        JSONArray rows = data().optJSONArray("weather");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optString("city").equals(city)) {
                return rows.optJSONObject(i);
            }
        }
        return null;
    }

    public static String formatAddress(JSONObject place) {
        return place.optString("province") + place.optString("city") + place.optString("district")
                + place.optString("street") + place.optString("streetNum") + place.optString("aoiName");
    }

    /**
     * Great-circle distance in metres.
     */
    public static float distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (float) (6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /**
     * Answers arrive later on the main thread, as the SDK's asynchronous callbacks do.
     */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
