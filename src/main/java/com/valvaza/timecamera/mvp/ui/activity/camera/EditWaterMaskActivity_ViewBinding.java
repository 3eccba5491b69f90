/*
 * Binds EditWaterMaskActivity's list, toolbar views and save button to its fields. Clicks on the
 * back icon and the save button go to onViewClicked through debouncing listeners. unbind reverses
 * this once by clearing the fields and detaching the listeners. A second unbind call throws
 * IllegalStateException.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class EditWaterMaskActivity_ViewBinding implements Unbinder {
  private EditWaterMaskActivity target;

  private View view2131297244;

  private View view2131297343;

  @UiThread
  public EditWaterMaskActivity_ViewBinding(EditWaterMaskActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWaterMaskActivity_ViewBinding(final EditWaterMaskActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up first and gets no listener; it receives its adapter later through the
    // activity's setAdapter.
    target.rvWmItem = Utils.findRequiredViewAsType(source, R.id.rv_wm_item, "field 'rvWmItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    // The save button is both a field and a click source, so a layout without it fails here with a
    // description naming both.
    view = Utils.findRequiredView(source, R.id.tv_save_wm_btn, "field 'tvSaveWmBtn' and method 'onViewClicked'");
    target.tvSaveWmBtn = Utils.castView(view, R.id.tv_save_wm_btn, "field 'tvSaveWmBtn'", TextView.class);
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWaterMaskActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWmItem = null;
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.tvSaveWmBtn = null;

    // After unbind, clicks on these views no longer call into the activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
  }
}
