package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

/**
 * Connects PictureAdapter.ViewHolder to its item view. The constructor finds pictureIv and
 * isSelectedIv by id and throws if either is absent or not an ImageView. unbind clears both fields
 * and the target, and throws if it is called again.
 */
public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pictureIv = Utils.findRequiredViewAsType(source, R.id.pictureIv, "field 'pictureIv'", ImageView.class);
    target.isSelectedIv = Utils.findRequiredViewAsType(source, R.id.isSelectedIv, "field 'isSelectedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureIv = null;
    target.isSelectedIv = null;
  }
}
