/*
 * Connects PicWatermarkAdapter.ViewHolder to its item view. The constructor finds watermarkIv and
 * coverIv by id and throws if either is missing or is not an ImageView. unbind nulls both fields
 * and the target, and a second call throws.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class PicWatermarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicWatermarkAdapter.ViewHolder target;

  public PicWatermarkAdapter$ViewHolder_ViewBinding(PicWatermarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.watermarkIv = Utils.findRequiredViewAsType(source, R.id.watermarkIv, "field 'watermarkIv'", ImageView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PicWatermarkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watermarkIv = null;
    target.coverIv = null;
  }
}
