/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Searches the POIs of places.json: within the bound's radius (nearest first) when a bound is
 * set, else those whose name, type or address holds the keyword in the query's city.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        JSONArray pois = LocalPlaces.pois();
        for (int i = 0; i < pois.length(); i++) {
            JSONObject poi = pois.optJSONObject(i);
            String keyword = query.keyword == null ? "" : query.keyword;
            boolean named = poi.optString("title").contains(keyword) || poi.optString("type").contains(keyword)
                    || poi.optString("snippet").contains(keyword);
            PoiItem item = new PoiItem(poi.optString("title"), poi.optString("snippet"), poi.optString("city"),
                    new LatLonPoint(poi.optDouble("lat"), poi.optDouble("lon")));
            if (bound != null) {
                float distance = LocalPlaces.distance(bound.center.getLatitude(), bound.center.getLongitude(),
                        poi.optDouble("lat"), poi.optDouble("lon"));
                item.setDistance(Math.round(distance));
                if (named && distance <= bound.radius) {
                    found.add(item);
                }
            } else if (named && (query.city == null || query.city.isEmpty()
                    || query.city.equals(poi.optString("cityCode")) || query.city.equals(poi.optString("city")))) {
                found.add(item);
            }
        }
        if (bound != null) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))), bound);
        LocalPlaces.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type filter is not used: the keyword is matched against the types too.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
