/*
 * Stand-in for the AMap SDK (com.amap.api): location is a device, the map a renderer, geocoding,
 * POI search and weather are AMap's servers, none of which can be had here. Written from this
 * app's callers; answers come from the location setting and services/core/places.json.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A plain map: a pale ground with a grid of meridians and parallels, the location dot and its
 * accuracy circle, drawn around the camera's centre at its zoom. A tap is reported as the point
 * under the finger.
 */
public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xF2, 0xE6));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Screen pixels per degree of longitude at the camera's zoom (256 pixels span the world at 0).
     */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) / 360;
    }

    float[] toScreen(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = pixelsPerDegree();
        return new float[]{(float) (getWidth() / 2f + (latLng.longitude - camera.target.longitude) * scale),
                (float) (getHeight() / 2f - (latLng.latitude - camera.target.latitude) * scale)};
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double scale = pixelsPerDegree();
        return new LatLng(camera.target.latitude - (y - getHeight() / 2f) / scale,
                camera.target.longitude + (x - getWidth() / 2f) / scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xC8, 0xD0, 0xBE));
        for (int x = 0; x < getWidth(); x += 64) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += 64) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        Location location = map.getMyLocation();
        if (location != null) {
            float[] point = toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            float radius = (float) (location.getAccuracy() / 111320 * pixelsPerDegree());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.getMyLocationStyle().getRadiusFillColor());
            canvas.drawCircle(point[0], point[1], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(map.getMyLocationStyle().getStrokeColor());
            canvas.drawCircle(point[0], point[1], radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(point[0], point[1], 12, paint);
        }
        for (Marker marker : map.getMarkers()) {
            Bitmap icon = marker.getIcon().getBitmap();
            float[] point = toScreen(marker.getPosition());
            canvas.drawBitmap(icon, point[0] - icon.getWidth() / 2f, point[1] - icon.getHeight() / 2f, null);
        }
    }

    /**
     * The top marker whose picture covers the point.
     */
    private Marker markerAt(float x, float y) {
        for (int i = map.getMarkers().size() - 1; i >= 0; i--) {
            Marker marker = map.getMarkers().get(i);
            Bitmap icon = marker.getIcon().getBitmap();
            float[] point = toScreen(marker.getPosition());
            if (Math.abs(x - point[0]) <= icon.getWidth() / 2f && Math.abs(y - point[1]) <= icon.getHeight() / 2f) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(fromScreen(event.getX(), event.getY()), markerAt(event.getX(), event.getY()));
        }
        return true;
    }
}
