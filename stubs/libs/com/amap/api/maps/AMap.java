/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * The map a MapView shows: it keeps the camera position, the location dot and the listeners, and
 * asks its view to draw again when they change.
 */
public class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908692, 116.397477), 10);
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /**
     * Turning the dot on activates the location source, which then reports each fix here.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> {
                myLocation = location;
                view.invalidate();
            });
        } else {
            locationSource.deactivate();
            myLocation = null;
            view.invalidate();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /**
     * Moves the camera at once; the change listener hears of it when the position really changed.
     */
    public void moveCamera(CameraUpdate update) {
        CameraPosition old = cameraPosition;
        cameraPosition = update.apply(old);
        view.invalidate();
        boolean changed = old.zoom != cameraPosition.zoom || old.target.latitude != cameraPosition.target.latitude
                || old.target.longitude != cameraPosition.target.longitude;
        if (changed && onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            CameraPosition finished = cameraPosition;
            view.post(() -> onCameraChangeListener.onCameraChangeFinish(finished));
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    Location getMyLocation() {
        return myLocation;
    }

    MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    void click(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
