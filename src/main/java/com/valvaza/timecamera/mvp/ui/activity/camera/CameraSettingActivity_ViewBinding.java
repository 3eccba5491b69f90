/*
 * Connects the views of a CameraSettingActivity layout to the activity's fields. Clicks on the
 * back icon and the save-path row go to the activity's onViewClicked method. The constructor looks
 * up each required view by id under a root view and casts it to the field's type. For the two
 * clickable views it keeps the view in a field and attaches a debouncing listener. unbind later
 * clears the fields and detaches those listeners. A binding can be unbound only once, because a
 * second unbind call throws.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;
import com.suke.widget.SwitchButton;

public class CameraSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, so a later call can tell that the
   * bindings are already cleared.
   */
  private CameraSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the back icon.
   */
  private View view2131297244;

  private View view2131296827;

  @UiThread
  public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout without
    // the back icon fails here at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    // Both clickable views call the same target.onViewClicked, which tells them apart by the
    // clicked view's id. The debouncing listener collapses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.savePathRl, "field 'savePathRl' and method 'onViewClicked'");
    target.savePathRl = Utils.castView(view, R.id.savePathRl, "field 'savePathRl'", RelativeLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches and the remaining views get no listener here. Only their references are stored
    // on the activity.
    target.waterSwitch = Utils.findRequiredViewAsType(source, R.id.waterSwitch, "field 'waterSwitch'", SwitchButton.class);
    target.lightSwitch = Utils.findRequiredViewAsType(source, R.id.lightSwitch, "field 'lightSwitch'", SwitchButton.class);
    target.mirrorSwitch = Utils.findRequiredViewAsType(source, R.id.mirrorSwitch, "field 'mirrorSwitch'", SwitchButton.class);
    target.sortWaterSwitch = Utils.findRequiredViewAsType(source, R.id.sortWaterSwitch, "field 'sortWaterSwitch'", SwitchButton.class);
    target.saveSwitch = Utils.findRequiredViewAsType(source, R.id.saveSwitch, "field 'saveSwitch'", SwitchButton.class);
    target.savePathTv = Utils.findRequiredViewAsType(source, R.id.savePathTv, "field 'savePathTv'", TextView.class);
    target.sortWaterRl = Utils.findRequiredViewAsType(source, R.id.sortWaterRl, "field 'sortWaterRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraSettingActivity target = this.target;
    // Guards against a second unbind, since the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.savePathRl = null;
    target.waterSwitch = null;
    target.lightSwitch = null;
    target.mirrorSwitch = null;
    target.sortWaterSwitch = null;
    target.saveSwitch = null;
    target.savePathTv = null;
    target.sortWaterRl = null;

    // Detaching the listeners stops later clicks from reaching the activity through the anonymous
    // classes, which hold a reference to it.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
