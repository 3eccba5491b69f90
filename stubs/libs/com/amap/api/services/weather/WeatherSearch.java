/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.LocalPlaces;

import org.json.JSONObject;

/**
 * Live weather from the city's row in places.json; a city without a row gets no live result.
 */
public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        JSONObject row = query.city == null ? null : LocalPlaces.weather(query.city);
        LocalWeatherLive live = row == null ? null : new LocalWeatherLive(row.optString("weather"), row.optString("temperature"));
        LocalPlaces.post(() -> {
            if (listener == null) {
                return;
            }
            if (query.type == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), live == null ? 1802 : 1000);
            } else {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), 1802);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
