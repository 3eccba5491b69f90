/*
 * Fills PuzzleActivity's back icon, title, list and state view from a layout tree, and gives three
 * views a debouncing click listener. Each listener forwards the clicked view to onViewClicked.
 * unbind nulls the four fields, removes the three listeners and may run only once. Every lookup is
 * required.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.valvaza.timecamera.R;

public class PuzzleActivity_ViewBinding implements Unbinder {
  private PuzzleActivity target;

  private View view2131296342;

  private View view2131297339;

  private View view2131297244;

  public PuzzleActivity_ViewBinding(PuzzleActivity target) {
    // Searching from the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleActivity_ViewBinding(final PuzzleActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click source, so it is found once, cast to ImageView and
    // given the listener.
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
    target.puzzleRv = Utils.findRequiredViewAsType(source, R.id.puzzleRv, "field 'puzzleRv'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // tv_report and again_load have no fields in the activity; they are looked up only to attach
    // the listener, and the references are kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onViewClicked'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PuzzleActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.puzzleRv = null;
    target.multiStateView = null;

    // Each listener is removed before its reference is dropped, so no view keeps the activity
    // reachable through it.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
