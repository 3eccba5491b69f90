/*
 * Shows every stored picture on a map, grouped into clusters, and opens a preview of a cluster's
 * pictures when it is tapped. initData creates the map view. Once the map reports that it has
 * loaded, a background thread reads all PicInfoBean rows, wraps each one as a RegionItem at its
 * latitude and longitude, and builds a ClusterOverlay that calls back here for cluster icons and
 * clicks. When the intent carries a non-zero position, the camera moves there after a two-second
 * delay, and that pending move is disposed with the activity.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.di.component.DaggerAlbumMapComponent;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.cluster.ClusterClickListener;
import com.valvaza.timecamera.mvp.cluster.ClusterItem;
import com.valvaza.timecamera.mvp.cluster.ClusterOverlay;
import com.valvaza.timecamera.mvp.cluster.ClusterRender;
import com.valvaza.timecamera.mvp.cluster.RegionItem;
import com.valvaza.timecamera.mvp.contract.AlbumMapContract;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.presenter.AlbumMapPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AlbumMapActivity extends BaseActivity<AlbumMapPresenter> implements AlbumMapContract.View, ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Cluster radius in dp, converted to pixels when the overlay is built.
     */
    private int clusterRadius = 100;
    private AMap mAMap;
    private Disposable moveCameraDisposable;
    /**
     * Caches one drawable per size bucket under keys 1 to 4, so each icon is created only once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
    private ClusterOverlay mClusterOverlay;
    /**
     * Replaced with all stored pictures by the loading thread; getPath reads its first entry.
     */
    private List<PicInfoBean> picList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlbumMapComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Passes the area title and coordinates as extras; a value of 0.0 for either coordinate turns
     * off the delayed camera move in initData.
     */
    public static void actionStart(Context context, String areaInfo, double longitude, double latitude) {
        Intent intent = new Intent(context, AlbumMapActivity.class);
        intent.putExtra("albumMapAreaInfo", areaInfo);
        intent.putExtra("albumMapLongitude", longitude);
        intent.putExtra("albumMapLatitude", latitude);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        String areaInfo = getIntent().getStringExtra("albumMapAreaInfo");
        double longitude = getIntent().getDoubleExtra("albumMapLongitude", 0.0);
        double latitude = getIntent().getDoubleExtra("albumMapLatitude", 0.0);
        toolbarTitleTv.setSelected(true);
        // A null or empty area name falls back to the generic map title.
        if (!TextUtils.isEmpty(areaInfo)) {
            toolbarTitleTv.setText(areaInfo);
        } else {
            toolbarTitleTv.setText(R.string.pic_map_title);
        }
        // Forwards the saved state to the map view, pairing with the onSaveInstanceState call
        // below.
        mapView.onCreate(savedInstanceState);
        mPresenter.initMapView();
        // The AMap is fetched once, and this activity becomes its load listener, which is what
        // starts the clustering.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            mAMap.setOnMapLoadedListener(this);
        }
        // Skipped when either coordinate is exactly 0.0, which is also the default for a missing
        // extra. The timer fires once after 2000 ms and the move runs on the main thread. For
        // example, latitude 30.5 and longitude 114.3 centre the map on LatLng(30.5, 114.3), since
        // LatLng takes latitude first.
        if (longitude != 0.0 && latitude != 0.0) {
            moveCameraDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude))));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void onMapLoaded() {
        // The database read and the overlay setup run off the main thread.
        new Thread() {
            @Override
            public void run() {
                List<ClusterItem> items = new ArrayList<>();
                PicInfoBeanDao picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();
                picList = picInfoBeanDao.loadAll();
                for (int i = 0; i < picList.size(); i++) {
                    double lat = picList.get(i).getLatitude();
                    double lon = picList.get(i).getLongitude();
                    LatLng latLng = new LatLng(lat, lon);
                    // Each item carries its source PicInfoBean so a cluster click can pass the
                    // pictures on; the title is "pic" plus the index, e.g. pic0 for the first row.
                    RegionItem regionItem = new RegionItem(latLng, "pic" + i, picList.get(i));
                    items.add(regionItem);
                }
                // The dp radius is converted to device pixels before clustering.
                mClusterOverlay = new ClusterOverlay(mAMap, items, ArmsUtils.dip2px(getApplicationContext(), clusterRadius), getApplicationContext());
                mClusterOverlay.setClusterRenderer(AlbumMapActivity.this);
                mClusterOverlay.setOnClusterClickListener(AlbumMapActivity.this);
            }
        }.start();
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        List<PicInfoBean> images = new ArrayList<>();
        for (ClusterItem clusterItem : clusterItems) {
            images.add(clusterItem.getPicInfoBean());
        }
        PicPreviewActivity.actionStart(this, images);
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        // An 80 dp radius in pixels, so each circle bitmap is 160 dp across.
        int radius = ArmsUtils.dip2px(getApplicationContext(), 80f);
        if (clusterNum == 1) {
            Drawable bitmapDrawable = mBackDrawAbles.get(1);
            if (bitmapDrawable == null) {
                bitmapDrawable =
                        getApplication().getResources().getDrawable(
                                R.drawable.bbb);
                mBackDrawAbles.put(1, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(0x9f, 0xd2, 0x9a, 0x06)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(0xc7, 0xd9, 0x72, 0x00)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(0xeb, 0xd7, 0x42, 0x02)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        }
    }

    @Override
    public String getPath() {
        return picList.get(0).getPath();
    }

    /**
     * Draws a filled disc of the given colour in a transparent square bitmap twice the radius on
     * each side. For example, a radius of 200 px gives a 400 × 400 bitmap with the disc touching
     * all four edges.
     */
    private Bitmap drawCircle(int radius, int color) {

        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A camera move still waiting is dropped with the map.
        if (moveCameraDisposable != null) {
            moveCameraDisposable.dispose();
        }
        // Ends the map view's lifecycle, matching the onCreate call made on it in initData.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @OnClick(R.id.toolbarBackIv)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return AlbumMapActivity.this;
    }
}
