/*
 * Binds the month holder's two labels and the LinearLayout that wraps them to views found by id,
 * and nulls all three on unbind. The month adapter's holder uses selectDateLl right after
 * ButterKnife.bind to attach its click handler, so that view must be bound here first.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class SelectMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMonthAdapter.ViewHolder target;

  @UiThread
  public SelectMonthAdapter$ViewHolder_ViewBinding(SelectMonthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.selectDateTv, "field 'selectDateTv'", TextView.class);
    target.selectDateEnTv = Utils.findRequiredViewAsType(source, R.id.selectDateEnTv, "field 'selectDateEnTv'", TextView.class);
    // Throws if the container with this id is missing or is not a LinearLayout.
    target.selectDateLl = Utils.findRequiredViewAsType(source, R.id.selectDateLl, "field 'selectDateLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMonthAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDateTv = null;
    target.selectDateEnTv = null;
    target.selectDateLl = null;
  }
}
