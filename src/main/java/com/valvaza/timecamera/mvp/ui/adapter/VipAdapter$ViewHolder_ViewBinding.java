/*
 * Connects the price holder's duration label and price label to the views with matching ids, and
 * clears both on unbind so the holder stops referencing them. Calling unbind a second time throws.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipAdapter.ViewHolder target;

  @UiThread
  public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
    this.target = target;

    // The adapter toggles this label's selected state to mark the highlighted option.
    target.vipDateTv = Utils.findRequiredViewAsType(source, R.id.vipDateTv, "field 'vipDateTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipDateTv = null;
    target.priceTv = null;
  }
}
