/*
 * Binds the share-cut holder's image view and its number label by id, throwing at once if either
 * is missing or has another type, and clears both when unbound. A second unbind finds the target
 * already null and throws.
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

public class ShareCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareCutAdapter.ViewHolder target;

  @UiThread
  public ShareCutAdapter$ViewHolder_ViewBinding(ShareCutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cutImgIv = Utils.findRequiredViewAsType(source, R.id.cutImgIv, "field 'cutImgIv'", ImageView.class);
    // This is the label the adapter fills with each row's one-based number.
    target.cutImgTagTv = Utils.findRequiredViewAsType(source, R.id.cutImgTagTv, "field 'cutImgTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutImgIv = null;
    target.cutImgTagTv = null;
  }
}
