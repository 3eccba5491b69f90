/*
 * Assigns the filter image, lock image and filter name views of a PicFilterAdapter.ViewHolder from
 * its row by id, and unbind() nulls them again.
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

public class PicFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicFilterAdapter.ViewHolder target;

  @UiThread
  public PicFilterAdapter$ViewHolder_ViewBinding(PicFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field named.
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.filterIv, "field 'filterIv'", ImageView.class);
    target.lockIv = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'lockIv'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicFilterAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIv = null;
    target.lockIv = null;
    target.filterTv = null;
  }
}
