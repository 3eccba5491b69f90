/*
 * Connects PicSlideFragment's view fields to the inflated layout and routes taps on the photo to
 * onViewClicked; unbind reverses all of it and may run only once.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvaza.timecamera.R;

public class PicSlideFragment_ViewBinding implements Unbinder {
  private PicSlideFragment target;

  private View pvPreviewView;

  public PicSlideFragment_ViewBinding(final PicSlideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message. The
    // debouncing listener drops rapid repeat taps before calling the fragment.
    view = Utils.findRequiredView(source, R.id.pv_preview, "field 'pvPreview' and method 'onViewClicked'");
    target.pvPreview = Utils.castView(view, R.id.pv_preview, "field 'pvPreview'", PhotoView.class);
    pvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llPreview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'llPreview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PicSlideFragment target = this.target;
    // A second unbind throws instead of running again; removing the click listener afterwards
    // stops the photo view from keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPreview = null;
    target.llPreview = null;

    pvPreviewView.setOnClickListener(null);
    pvPreviewView = null;
  }
}
