/*
 * Binds TrackFragment's five view fields from the inflated layout. Taps on the year label, the
 * drop-down and the switch button all go to the same onViewClicked, which tells them apart by view
 * id. unbind clears the fields and the three listeners, and may run only once.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;
import com.youth.banner.Banner;

public class TrackFragment_ViewBinding implements Unbinder {
  private TrackFragment target;

  /**
   * These references exist only so unbind can detach the listeners after the fragment's fields are
   * nulled.
   */
  private View yearTvView;
  private View dropDownTvView;
  private View switchIvView;

  public TrackFragment_ViewBinding(final TrackFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.trackVp = Utils.findRequiredViewAsType(source, R.id.trackVp, "field 'trackVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.yearTv, "field 'yearTv' and method 'onViewClicked'");
    target.yearTv = Utils.castView(view, R.id.yearTv, "field 'yearTv'", TextView.class);
    yearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id; the debouncing
        // wrapper drops rapid repeat taps.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dropDownTv, "field 'dropDownTv' and method 'onViewClicked'");
    target.dropDownTv = Utils.castView(view, R.id.dropDownTv, "field 'dropDownTv'", ImageView.class);
    dropDownTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchIv, "field 'switchIv' and method 'onViewClicked'");
    target.switchIv = Utils.castView(view, R.id.switchIv, "field 'switchIv'", ImageView.class);
    switchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    TrackFragment target = this.target;
    // A second call throws IllegalStateException; removing the listeners afterwards stops the
    // three views from holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackVp = null;
    target.yearTv = null;
    target.dropDownTv = null;
    target.switchIv = null;
    target.banner = null;

    yearTvView.setOnClickListener(null);
    yearTvView = null;
    dropDownTvView.setOnClickListener(null);
    dropDownTvView = null;
    switchIvView.setOnClickListener(null);
    switchIvView = null;
  }
}
