/*
 * Connects the year holder's label and its nested month list to the views with matching ids in the
 * row layout, and clears both on unbind. Unbind may run only once; the cleared target makes a
 * second call throw IllegalStateException.
 */
package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class SelectDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDateAdapter.ViewHolder target;

  @UiThread
  public SelectDateAdapter$ViewHolder_ViewBinding(SelectDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selectDateTv = Utils.findRequiredViewAsType(source, R.id.selectDateTv, "field 'selectDateTv'", TextView.class);
    // The nested RecyclerView found here receives the month grid that the date adapter sets up on
    // the holder's first bind.
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.monthRv, "field 'monthRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDateTv = null;
    target.monthRv = null;
  }
}
