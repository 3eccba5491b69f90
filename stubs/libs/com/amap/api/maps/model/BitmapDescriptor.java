/*
 * Stand-in for the AMap SDK (com.amap.api), which cannot be had here: written from this app's
 * callers.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * A marker's picture.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
