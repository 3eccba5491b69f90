/*
 * Binds the two image fields of a CameraWaterAdapter.ViewHolder to the views with ids
 * iv_water_mask and iv_cover in its row, and unbind() nulls them again.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class CameraWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraWaterAdapter.ViewHolder target;

  @UiThread
  public CameraWaterAdapter$ViewHolder_ViewBinding(CameraWaterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing from the row or its view is not an
    // ImageView.
    target.ivWaterMask = Utils.findRequiredViewAsType(source, R.id.iv_water_mask, "field 'ivWaterMask'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraWaterAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWaterMask = null;
    target.ivCover = null;
  }
}
