/*
 * Binds ModifyPathActivity's toolbar views, path row and path label to its fields. Clicks on the
 * back icon and the path row go to onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners once, and a second call throws IllegalStateException.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class ModifyPathActivity_ViewBinding implements Unbinder {
  private ModifyPathActivity target;

  private View view2131297244;

  private View view2131296839;

  @UiThread
  public ModifyPathActivity_ViewBinding(ModifyPathActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPathActivity_ViewBinding(final ModifyPathActivity target, View source) {
    this.target = target;

    View view;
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
    // The path row is both a field and a click source; a layout missing it fails here with a
    // description naming both.
    view = Utils.findRequiredView(source, R.id.modifyPathLl, "field 'modifyPathLl' and method 'onViewClicked'");
    target.modifyPathLl = Utils.castView(view, R.id.modifyPathLl, "field 'modifyPathLl'", LinearLayout.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The path label has no listener and is only referenced, so initData and onActivityResult can
    // set its text.
    target.savePathTv = Utils.findRequiredViewAsType(source, R.id.savePathTv, "field 'savePathTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPathActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.modifyPathLl = null;
    target.savePathTv = null;

    // Detaching the listeners stops clicks after unbind from calling the activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
