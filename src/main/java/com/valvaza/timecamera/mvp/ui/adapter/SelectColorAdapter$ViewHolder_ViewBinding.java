/*
 * Looks up the color holder's NiceImageView by id when a holder is built and nulls it on unbind. A
 * second unbind throws because the target reference is already cleared.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;
import com.shehuan.niv.NiceImageView;

public class SelectColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectColorAdapter.ViewHolder target;

  @UiThread
  public SelectColorAdapter$ViewHolder_ViewBinding(SelectColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a NiceImageView.
    target.selectColorIv = Utils.findRequiredViewAsType(source, R.id.selectColorIv, "field 'selectColorIv'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectColorIv = null;
  }
}
