/*
 * Connects CameraWaterFragment to its inflated layout. The constructor looks up four views into
 * the fragment's fields and attaches a debounced click listener to four more views, all routed to
 * onViewClicked. unbind reverses every step, nulling the fragment's fields and detaching the
 * listeners, and may be called only once per binding.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class CameraWaterFragment_ViewBinding implements Unbinder {
  private CameraWaterFragment target;

  private View view7f090218;

  private View view7f090219;

  private View view7f0901d6;

  private View view7f0901d7;

  @UiThread
  public CameraWaterFragment_ViewBinding(final CameraWaterFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks that id, so a layout
    // that drops one of these views breaks binding as soon as this constructor runs.
    target.viewUniversal = Utils.findRequiredView(source, R.id.view_universal, "field 'viewUniversal'");
    target.viewWaterMask = Utils.findRequiredView(source, R.id.view_water_mask, "field 'viewWaterMask'");
    target.rvWaterMask = Utils.findRequiredViewAsType(source, R.id.rv_water_mask, "field 'rvWaterMask'", RecyclerView.class);
    target.rvUniversal = Utils.findRequiredViewAsType(source, R.id.rv_universal, "field 'rvUniversal'", RecyclerView.class);
    view7f090218 = Utils.findRequiredView(source, R.id.ll_universal, "method 'onViewClicked'");
    // All four click targets share onViewClicked, which tells them apart by view id; the
    // debouncing listener drops a click that arrives too soon after another.
    view7f090218.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090219 = Utils.findRequiredView(source, R.id.ll_watermark, "method 'onViewClicked'");
    view7f090219.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0901d6 = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view7f0901d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0901d7 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0901d7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraWaterFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws here instead of acting
    // on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewUniversal = null;
    target.viewWaterMask = null;
    target.rvWaterMask = null;
    target.rvUniversal = null;

    // Removing the listeners stops the views from holding on to the fragment after unbinding.
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
