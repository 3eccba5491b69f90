/*
 * Stand-in for the AMap SDK (com.amap.api), which cannot be had here: written from this app's
 * callers.
 */
package com.amap.api.maps.model;

/**
 * A picture at a point of the map; removing it takes it off the map.
 */
public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;
    private Object object;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void remove() {
        onRemove.run();
    }
}
