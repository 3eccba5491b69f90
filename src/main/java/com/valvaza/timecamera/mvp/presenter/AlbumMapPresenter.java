/*
 * Presenter for the photo map screen. initMapView takes the map from the view, removes the zoom
 * buttons and the my-location button, and sets zoom level 10. Its four injected fields arrive
 * after construction and are cleared in onDestroy.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.valvaza.timecamera.mvp.contract.AlbumMapContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 照片地图
 */
@ActivityScope
public class AlbumMapPresenter extends BasePresenter<AlbumMapContract.Model, AlbumMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AlbumMapPresenter(AlbumMapContract.Model model, AlbumMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 只留地图本身，缩放到能看清一座城市
     */
    public void initMapView() {
        // Requires the view's map view to exist already; the presenter keeps no reference to the
        // map.
        AMap aMap = mRootView.getMapView().getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Changes zoom only; the camera target stays where the map has it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class tears down, so the presenter holds no references once the
        // screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
