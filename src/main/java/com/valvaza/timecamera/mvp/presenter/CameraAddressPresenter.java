/*
 * Shows the current position on a map, then lists places within NEARBY_RADIUS of it when location
 * succeeds. When one is tapped, it returns that place to the calling activity and closes.
 * LocationUtils reports the position to searchNearby, which starts an asynchronous POI search.
 * onPoiSearched refills the list shared with PoiAdapter, and an item tap runs selectPoi. init must
 * be called first, since resume, pause and the callbacks rely on what it creates.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.utils.LocationUtils;
import com.valvaza.timecamera.mvp.contract.CameraAddressContract;
import com.valvaza.timecamera.mvp.model.entity.other.PoiItemBean;
import com.valvaza.timecamera.mvp.ui.adapter.PoiAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改拍摄地点：定位后列出附近的地点，选中的地点按调用方的cameraSelectAre返回
 */
@ActivityScope
public class CameraAddressPresenter extends BasePresenter<CameraAddressContract.Model, CameraAddressContract.View>
        implements PoiSearch.OnPoiSearchListener {
    /**
     * 附近地点的搜索半径（米）
     */
    private static final int NEARBY_RADIUS = 1000;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private MapView mMapView;
    private LocationUtils mLocationUtils;
    private PoiAdapter mPoiAdapter;
    /**
     * Shared with PoiAdapter by reference. It is cleared and refilled in place and never replaced,
     * so the adapter always reads the current results.
     */
    private final List<PoiItemBean> mPoiList = new ArrayList<>();

    @Inject
    public CameraAddressPresenter(CameraAddressContract.Model model, CameraAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 地图显示当前位置，定位成功后搜索附近地点
     */
    public void init(MapView mapView) {
        mMapView = mapView;
        // The adapter is created before location starts, so a search that completes later finds
        // mPoiAdapter set.
        mPoiAdapter = new PoiAdapter(mPoiList);
        mPoiAdapter.setOnItemClickListener((adapter, view, position) -> selectPoi(position));
        mRootView.setPoiAdapter(mPoiAdapter);
        mLocationUtils = new LocationUtils();
        mLocationUtils.setLocationClick((latitude, longitude, address) -> searchNearby(latitude, longitude));
        mLocationUtils.initMapView(mRootView.getActivity(), mapView);
    }

    private void searchNearby(double latitude, double longitude) {
        // Empty keyword, type and city strings, combined with a bound around the point, ask for
        // anything nearby. Only the first page of up to 30 results is requested, and the answer
        // arrives in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(30);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(mRootView.getActivity(), query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), NEARBY_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Results that arrive after the view is gone, or with any code other than 1000, are
        // dropped and the previous list stays on screen.
        if (mRootView == null || rCode != 1000) {
            return;
        }
        mPoiList.clear();
        // 最近的地点默认选中
        for (PoiItem poiItem : result.getPois()) {
            // isEmpty() is true only for the first item added, so exactly one entry starts
            // selected whenever results exist.
            mPoiList.add(new PoiItemBean(poiItem, mPoiList.isEmpty()));
        }
        mPoiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {

    }

    /**
     * 相机修改地址（0）返回11，相机地址水印（1）返回12，编辑模板（101）返回203带地点，相册加水印返回11带详细地址
     */
    private void selectPoi(int position) {
        for (int i = 0; i < mPoiList.size(); i++) {
            mPoiList.get(i).setSelect(i == position);
        }
        mPoiAdapter.notifyDataSetChanged();
        PoiItem poiItem = mPoiList.get(position).getPoiItem();
        Activity activity = mRootView.getActivity();
        Intent data = new Intent();
        // An absent extra reads as -1 and falls to the default branch, which returns 11 with the
        // title under detailAddress.
        switch (activity.getIntent().getIntExtra("cameraSelectAre", -1)) {
            case 0:
                activity.setResult(11, data.putExtra("camreaAreResult", poiItem.getTitle()));
                break;
            case 1:
                activity.setResult(12, data.putExtra("camreaAreResult", poiItem.getTitle()));
                break;
            case 101:
                activity.setResult(203, data.putExtra("mapActivity_Result_PoiBean", poiItem));
                break;
            default:
                activity.setResult(11, data.putExtra("detailAddress", poiItem.getTitle()));
                break;
        }
        mRootView.killMyself();
    }

    public void resume() {
        mMapView.onResume();
        mLocationUtils.onStart();
    }

    public void pause() {
        mMapView.onPause();
        mLocationUtils.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapView and mLocationUtils are set together in init, so this check also covers a
        // destroy without init.
        if (mMapView != null) {
            mMapView.onDestroy();
            mLocationUtils.onDestroy();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
