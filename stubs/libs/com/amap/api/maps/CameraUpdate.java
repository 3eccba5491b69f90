/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A change of the map's camera, applied to where it looks now.
 */
public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition position);
}
