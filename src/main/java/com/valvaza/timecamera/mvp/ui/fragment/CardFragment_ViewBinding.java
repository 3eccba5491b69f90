/*
 * Butter Knife binding that fills CardFragment's view fields from the source view and routes
 * clicks on cardFrontFl, cardBackFl and moreIv to target.onViewClicked through debounced
 * listeners. unbind reverses both steps. It nulls the fragment's fields, then uses this class's
 * own references to the three clickable views to remove their listeners, because the fragment's
 * fields are already null by then. The constructor binds once, and unbind may run only once
 * afterwards.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.haibin.calendarview.CalendarView;
import com.valvaza.timecamera.R;

/**
 * Butter Knife binding for CardFragment. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class CardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag that tells whether the
   * binding is still live.
   */
  private CardFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0900b3;
  /**
   * The same view instance as target.cardFrontFl, kept here so its listener can still be removed
   * after that field is nulled.
   */
  private View cardFrontFlView;
  private View moreIvView;

  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, which is needed both as the cast field value and
    // as the listener owner.
    View view;
    target.cardRl = Utils.findRequiredViewAsType(source, R.id.cardRl, "field 'cardRl'", RelativeLayout.class);
    // Looked up untyped first and cast separately, because the untyped view is also what receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.cardFrontFl, "field 'cardFrontFl' and method 'onViewClicked'");
    target.cardFrontFl = Utils.castView(view, R.id.cardFrontFl, "field 'cardFrontFl'", FrameLayout.class);
    cardFrontFlView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which receives the tapped view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    // 2131296435 (0x7f0900b3) is cardBackFl, pinned in res/values/public.xml.
    view = Utils.findRequiredView(source, 2131296435, "field 'cardBackFl' and method 'onViewClicked'");
    // The cast and its error message use the same numeric id as the lookup above.
    target.cardBackFl = Utils.castView(view, 2131296435, "field 'cardBackFl'", FrameLayout.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only assigned here and nulled in unbind; they have no saved
    // reference of their own.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.moreIv, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.moreIv, "field 'moreIv'", ImageView.class);
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.monthTv, "field 'monthTv'", TextView.class);
    target.monthEnTv = Utils.findRequiredViewAsType(source, R.id.monthEnTv, "field 'monthEnTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.cardBackRl = Utils.findRequiredViewAsType(source, R.id.cardBackRl, "field 'cardBackRl'", RelativeLayout.class);
    target.monthBackTv = Utils.findRequiredViewAsType(source, R.id.monthBackTv, "field 'monthBackTv'", TextView.class);
    target.monthEnBackTv = Utils.findRequiredViewAsType(source, R.id.monthEnBackTv, "field 'monthEnBackTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CardFragment target = this.target;
    // Unbinding twice throws. target is cleared first, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.cardRl = null;
    target.cardFrontFl = null;
    target.cardBackFl = null;
    target.cardView = null;
    target.coverIv = null;
    target.moreIv = null;
    target.monthTv = null;
    target.monthEnTv = null;
    target.calendarView = null;
    target.cardBackRl = null;
    target.monthBackTv = null;
    target.monthEnBackTv = null;

    // Listeners are removed through the saved references, because the matching target fields were
    // nulled just above.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    cardFrontFlView.setOnClickListener(null);
    cardFrontFlView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
  }
}
