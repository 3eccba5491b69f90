/*
 * Shows a map together with a list filled by a PoiAdapter, and leaves the map logic to
 * CameraAddressPresenter. Dagger fills mPresenter in setupActivityComponent, and ButterKnife binds
 * mapView and the RecyclerView in onCreate. initData forwards the saved Bundle to the MapView and
 * then passes the MapView to the presenter. Lifecycle events are relayed: resume and pause go to
 * the presenter and saved state goes to the MapView. The presenter hands back its adapter through
 * setPoiAdapter.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerCameraAddressComponent;
import com.valvaza.timecamera.mvp.contract.CameraAddressContract;
import com.valvaza.timecamera.mvp.presenter.CameraAddressPresenter;
import com.valvaza.timecamera.mvp.ui.adapter.PoiAdapter;

/**
 * 地理位置
 */
public class CameraAddressActivity extends BaseActivity<CameraAddressPresenter>
    implements CameraAddressContract.View {

  @BindView(R.id.mapView)
  MapView mapView;
  @BindView(R.id.cameraAddressRv)
  RecyclerView cameraAddressRv;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_camera_address;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds this screen's component from the app-wide one and this view, then injects mPresenter.
    // Binding the view is what lets the presenter call the getters below.
    DaggerCameraAddressComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(CameraAddressActivity.this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Unlike initData, these calls do not check mPresenter for null, so it must already be
    // injected when they run.
    mPresenter.resume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mPresenter.pause();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The MapView must get the saved Bundle in its onCreate to restore its state;
    // onSaveInstanceState writes to the same Bundle.
    mapView.onCreate(savedInstanceState);
    // Guarded so the map is still created even when no presenter was injected.
    if (mPresenter != null) {
      mPresenter.init(mapView);
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * 同时保存 mapView 的状态
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  public MapView getMapView() {
    return mapView;
  }

  @Override
  public RecyclerView getCameraAddressRv() {
    return cameraAddressRv;
  }

  @Override
  public void setPoiAdapter(PoiAdapter poiAdapter) {
    // Vertical and not reversed. setHasFixedSize tells the RecyclerView that adapter changes will
    // not change its own size, so it skips re-measuring itself on updates.
    LinearLayoutManager llm = new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false);
    cameraAddressRv.setHasFixedSize(true);
    cameraAddressRv.setAdapter(poiAdapter);
    cameraAddressRv.setLayoutManager(llm);
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
