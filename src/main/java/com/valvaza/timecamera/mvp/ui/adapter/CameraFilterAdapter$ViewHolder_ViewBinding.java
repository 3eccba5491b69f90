/*
 * Fills the four view fields of a CameraFilterAdapter.ViewHolder from its inflated row by id, and
 * clears them again in unbind(). The lock image is looked up under the id iv_lock, while its field
 * is named lockIv.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class CameraFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CameraFilterAdapter.ViewHolder target;

  @UiThread
  public CameraFilterAdapter$ViewHolder_ViewBinding(CameraFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is absent or of another type, so the row
    // layout must hold all four ids.
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.filterIv, "field 'filterIv'", ImageView.class);
    target.lockIv = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'lockIv'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filterLl, "field 'filterLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraFilterAdapter.ViewHolder target = this.target;
    // target is cleared first, so any second unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIv = null;
    target.lockIv = null;
    target.filterTv = null;
    target.filterLl = null;
  }
}
