/*
 * Binds CameraAddressActivity's mapView and cameraAddressRv fields by id from a root view, which
 * defaults to the window's decor view, and clears them in unbind. No listeners are attached, so
 * unbinding only nulls the two fields.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valvaza.timecamera.R;

public class CameraAddressActivity_ViewBinding implements Unbinder {
  private CameraAddressActivity target;

  public CameraAddressActivity_ViewBinding(CameraAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraAddressActivity_ViewBinding(CameraAddressActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.cameraAddressRv = Utils.findRequiredViewAsType(source, R.id.cameraAddressRv, "field 'cameraAddressRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CameraAddressActivity target = this.target;
    // target doubles as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.cameraAddressRv = null;
  }
}
