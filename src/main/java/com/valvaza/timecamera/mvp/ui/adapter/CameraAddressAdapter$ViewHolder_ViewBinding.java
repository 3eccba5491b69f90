/*
 * Connects a CameraAddressAdapter.ViewHolder to its row: the constructor finds the address title,
 * selection marker and address detail views by id and writes them into the holder's fields, and
 * unbind() clears those fields again.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class CameraAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraAddressAdapter.ViewHolder target;

  @UiThread
  public CameraAddressAdapter$ViewHolder_ViewBinding(CameraAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view is not of the requested type.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.selectAddressIv = Utils.findRequiredViewAsType(source, R.id.selectAddressIv, "field 'selectAddressIv'", ImageView.class);
    target.addressInfoTv = Utils.findRequiredViewAsType(source, R.id.addressInfoTv, "field 'addressInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraAddressAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTv = null;
    target.selectAddressIv = null;
    target.addressInfoTv = null;
  }
}
