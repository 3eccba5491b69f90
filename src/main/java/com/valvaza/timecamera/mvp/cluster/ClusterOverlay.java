/*
 * Groups items into map clusters and draws one numbered marker per cluster on an AMap. The
 * constructor posts one clustering pass to the main thread and installs a marker-click handler.
 * That pass removes old markers, assigns items greedily to clusters, then adds markers whose
 * bitmaps come from markerBitmap and whose attached object is their Cluster. The click handler
 * reads that object back to report the cluster's items. The renderer and listener are read later,
 * so setting them before the posted pass runs lets the first markers use the renderer.
 */
package com.valvaza.timecamera.mvp.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片点聚合：地面距离在 clusterSize 个屏幕像素以内的点合为一个聚合点，标记上显示照片张数。
 * 可在任意线程创建，标记在主线程加到地图上
 */
public class ClusterOverlay {
    private final AMap mAMap;
    private final List<ClusterItem> mClusterItems;
    private final int mClusterSize;
    private final Context mContext;
    /**
     * Each cluster here gets its marker at the end of a pass, which the removal loop of the next
     * pass relies on.
     */
    private final List<Cluster> mClusters = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mClusterItems = clusterItems;
        mClusterSize = clusterSize;
        mContext = context;
        mMainHandler.post(this::assignClusters);
        // Returns true for every marker, so taps count as handled even when no listener is set or
        // the marker holds no Cluster.
        mAMap.setOnMarkerClickListener(marker -> {
            if (mClusterClickListener != null && marker.getObject() instanceof Cluster) {
                mClusterClickListener.onClick(marker, ((Cluster) marker.getObject()).getItems());
            }
            return true;
        });
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    private void assignClusters() {
        // Ground radius in meters at the current zoom, for example clusterSize 100 at 2.5 meters
        // per pixel gives 250 m.
        double maxDistance = mClusterSize * mAMap.getScalePerPixel();
        for (Cluster cluster : mClusters) {
            cluster.getMarker().remove();
        }
        mClusters.clear();
        for (ClusterItem item : mClusterItems) {
            Cluster nearest = null;
            // Takes the first cluster in creation order whose fixed center is within maxDistance,
            // not the closest one; centers never move as items join, and the cost is items times
            // clusters.
            for (Cluster cluster : mClusters) {
                if (distance(cluster.getCenter(), item.getPosition()) <= maxDistance) {
                    nearest = cluster;
                    break;
                }
            }
            if (nearest == null) {
                nearest = new Cluster(item.getPosition());
                mClusters.add(nearest);
            }
            nearest.getItems().add(item);
        }
        for (Cluster cluster : mClusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.getCenter())
                    .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap(cluster.getItems().size())));
            cluster.setMarker(mAMap.addMarker(options));
            cluster.getMarker().setObject(cluster);
        }
    }

    /**
     * 背景为 ClusterRender 给出的图形，中间写张数
     */
    private Bitmap markerBitmap(int count) {
        // 48 dp converted to pixels; at density 3 this gives 144 px, so the text size is 48 px.
        int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a renderer or a drawable, the bitmap stays transparent and only the white count
        // shows.
        Drawable background = mClusterRender != null ? mClusterRender.getDrawAble(count) : null;
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centers the digits vertically.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        return bitmap;
    }

    /**
     * 两点间的地面距离（米）
     */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine formula with an Earth radius of 6,371,000 m; for example, points 0.001 degrees
        // of latitude apart come out at about 111 m.
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
