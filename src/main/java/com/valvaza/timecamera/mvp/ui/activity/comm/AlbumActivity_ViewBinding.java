/*
 * Binds AlbumActivity's layout views to its fields, routes seven clickable views to onViewClicked,
 * and undoes all of it in unbind. Each clickable view is kept in its own field so that unbind can
 * remove its listener. The print banner is kept only for that purpose, because it has no field in
 * the activity. All lookups are required, so a missing id or a wrong view type fails at bind time
 * with the described field name.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private AlbumActivity target;

  private View toolbarBackIvView;
  private View toolbarRightTvView;
  private View shareTvView;
  private View puzzleTvView;
  private View deleteTvView;
  private View selectAllTvView;
  private View printBannerView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // The debouncing listener drops repeated taps in quick succession. Every clickable view calls
    // the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picPreviewRv = Utils.findRequiredViewAsType(source, R.id.picPreviewRv, "field 'picPreviewRv'", RecyclerView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.puzzleTv, "field 'puzzleTv' and method 'onViewClicked'");
    target.puzzleTv = Utils.castView(view, R.id.puzzleTv, "field 'puzzleTv'", TextView.class);
    puzzleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAllTv, "field 'selectAllTv' and method 'onViewClicked'");
    target.selectAllTv = Utils.castView(view, R.id.selectAllTv, "field 'selectAllTv'", TextView.class);
    selectAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomToolLl = Utils.findRequiredViewAsType(source, R.id.bottomToolLl, "field 'bottomToolLl'", LinearLayout.class);
    // The print banner has a handler but no activity field, so it is found by id alone.
    view = Utils.findRequiredView(source, R.id.iv_print_banner, "method 'onViewClicked'");
    printBannerView = view;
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
    AlbumActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.picPreviewRv = null;
    target.placeholderLl = null;
    target.shareTv = null;
    target.puzzleTv = null;
    target.deleteTv = null;
    target.selectAllTv = null;
    target.bottomToolLl = null;

    // Listeners are removed as well, since each anonymous listener holds a reference to the target
    // activity.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    puzzleTvView.setOnClickListener(null);
    puzzleTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    selectAllTvView.setOnClickListener(null);
    selectAllTvView = null;
    printBannerView.setOnClickListener(null);
    printBannerView = null;
  }
}
