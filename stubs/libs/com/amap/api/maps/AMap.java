/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.maps;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * The map a MapView shows: it keeps the camera position, the location dot, the markers and the
 * listeners, and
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
    private OnMarkerClickListener onMarkerClickListener;
    private final List<Marker> markers = new ArrayList<>();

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

    /**
     * Told once the view has been laid out.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] marker = new Marker[1];
        marker[0] = new Marker(options, () -> {
            markers.remove(marker[0]);
            view.invalidate();
        });
        markers.add(marker[0]);
        view.invalidate();
        return marker[0];
    }

    List<Marker> getMarkers() {
        return markers;
    }

    /**
     * Metres of ground one screen pixel covers at the camera's zoom.
     */
    public float getScalePerPixel() {
        return (float) (111320 * 360 / (256 * Math.pow(2, cameraPosition.zoom)));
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

    void click(LatLng latLng, Marker marker) {
        if (marker != null && onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
