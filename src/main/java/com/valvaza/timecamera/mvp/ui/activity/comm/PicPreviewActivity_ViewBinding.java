/*
 * Fills PicPreviewActivity's pager, number label, back text and the two toolbar layouts from a
 * layout tree. It also attaches one debouncing click listener to each of five views, and every
 * listener forwards the clicked view to onViewClicked. unbind nulls the activity's fields,
 * detaches those five listeners and may run only once. Every lookup is required, so the layout
 * must contain all the ids.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;

public class PicPreviewActivity_ViewBinding implements Unbinder {
  private PicPreviewActivity target;

  private View view2131296383;

  private View view2131297314;

  private View view2131297345;

  private View view2131297316;

  private View view2131297357;

  public PicPreviewActivity_ViewBinding(PicPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicPreviewActivity_ViewBinding(final PicPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.picPreviewVp = Utils.findRequiredViewAsType(source, R.id.picPreviewVp, "field 'picPreviewVp'", NoScrollViewPager.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
    // backTv is both a field and a click source, so it is found once, then cast to TextView for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.llBottomTools = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tools, "field 'llBottomTools'", LinearLayout.class);
    // tv_edit, tv_water, tv_share and tv_del have no fields in the activity; they are looked up
    // only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water, "method 'onViewClicked'");
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicPreviewActivity target = this.target;
    // With target already null, a repeat unbind throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picPreviewVp = null;
    target.numberTv = null;
    target.backTv = null;
    target.llPlaceholder = null;
    target.llToolbar = null;
    target.llBottomTools = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
  }
}
