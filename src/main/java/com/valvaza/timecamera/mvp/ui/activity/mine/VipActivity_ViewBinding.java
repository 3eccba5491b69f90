/*
 * Wires a VipActivity to its layout: the constructor finds fourteen views under a root view and
 * stores them in the activity's fields. It also attaches click listeners to five views, and each
 * forwards to onViewClicked. Four of those five are also activity fields, while agreementTv only
 * gets the listener. The five clickable views are kept here so unbind can detach their listeners
 * after nulling every view field in the activity.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.valvaza.timecamera.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Each of these five fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view7f090063;

  private View view7f090492;

  private View view7f0900f2;

  private View view7f0903dc;

  private View view7f09005a;

  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view has the wrong
    // type. The description string names the field in that error.
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.aliPayLl, "field 'aliPayLl' and method 'onViewClicked'");
    target.aliPayLl = Utils.castView(view, R.id.aliPayLl, "field 'aliPayLl'", LinearLayout.class);
    view7f090063 = view;
    // The debouncing listener keeps quick repeated taps from each reaching onViewClicked, for
    // example confirming a payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLl, "field 'wechatLl' and method 'onViewClicked'");
    target.wechatLl = Utils.castView(view, R.id.wechatLl, "field 'wechatLl'", LinearLayout.class);
    view7f090492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.aliPayIv = Utils.findRequiredViewAsType(source, R.id.aliPayIv, "field 'aliPayIv'", ImageView.class);
    target.wechatIv = Utils.findRequiredViewAsType(source, R.id.wechatIv, "field 'wechatIv'", ImageView.class);
    target.vipRv = Utils.findRequiredViewAsType(source, R.id.vipRv, "field 'vipRv'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmPayTv, "field 'confirmPayTv' and method 'onViewClicked'");
    target.confirmPayTv = Utils.castView(view, R.id.confirmPayTv, "field 'confirmPayTv'", TextView.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userTipTv = Utils.findRequiredViewAsType(source, R.id.userTipTv, "field 'userTipTv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // agreementTv has no field on the activity, so it is looked up only to attach the listener and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.agreementTv, "method 'onViewClicked'");
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderLl = null;
    target.aliPayLl = null;
    target.wechatLl = null;
    target.aliPayIv = null;
    target.wechatIv = null;
    target.vipRv = null;
    target.multiStateView = null;
    target.priceTv = null;
    target.confirmPayTv = null;
    target.toolbarBackIv = null;
    target.avatarIv = null;
    target.userNameTv = null;
    target.userTipTv = null;
    target.checkbox = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping the activity reachable.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
  }
}
