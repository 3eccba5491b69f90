/*
 * Stand-in for the AMap SDK (com.amap.api), which cannot be had here: written from this app's
 * callers.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
