/*
 * Connects AlbumMapActivity's map view, toolbar title and back icon to views found in a layout
 * tree, and routes back-icon clicks to onViewClicked. unbind undoes all of this. Each lookup is
 * required and fails when the id is absent, so the constructor can only run once the activity's
 * content is in place. unbind may be called only once per binding.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valvaza.timecamera.R;

public class AlbumMapActivity_ViewBinding implements Unbinder {
  private AlbumMapActivity target;

  private View view2131297244;

  public AlbumMapActivity_ViewBinding(AlbumMapActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumMapActivity_ViewBinding(final AlbumMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    // The back view is kept in view2131297244 so that unbind can remove its listener later.
    view2131297244 = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumMapActivity target = this.target;
    // Because target is cleared here, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.toolbarTitleTv = null;
    target.toolbarBackIv = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // anonymous listener that captures the activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
