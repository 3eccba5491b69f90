/*
 * Connects ShareWaterPicActivity's view fields to the views in its layout and routes taps on the
 * back arrow, the three share icons and the back-to-main text into the activity's single
 * onViewClicked(View) handler. The constructor looks up each view by id under one root view and
 * stores it in the matching activity field. Each clickable view is also kept in a private field
 * here and given a debouncing listener. unbind() reverses this by clearing the activity's fields
 * and then detaching each stored listener, and it may run only once.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class ShareWaterPicActivity_ViewBinding implements Unbinder {

  private ShareWaterPicActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind() can remove its listener; the
   * display-only views shareIv, addressTv and toolbarTitleTv are not kept.
   */
  private View view2131297244;
  private View view2131297103;
  private View view2131297106;
  private View view2131297104;
  private View view2131296382;

  public ShareWaterPicActivity_ViewBinding(ShareWaterPicActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShareWaterPicActivity_ViewBinding(final ShareWaterPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is missing,
    // and castView then throws if the view is not an ImageView; binding stops at the first
    // failure.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    // The listener captures target, so a tap passes the tapped view to onViewClicked, which
    // switches on its id; the debouncing base ignores a further tap until the main thread has
    // handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareQQIv, "field 'shareQQIv' and method 'onViewClicked'");
    target.shareQQIv = Utils.castView(view, R.id.shareQQIv, "field 'shareQQIv'", ImageView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWeChatIv, "field 'shareWeChatIv' and method 'onViewClicked'");
    target.shareWeChatIv = Utils.castView(view, R.id.shareWeChatIv, "field 'shareWeChatIv'", ImageView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareSinaIv, "field 'shareSinaIv' and method 'onViewClicked'");
    target.shareSinaIv = Utils.castView(view, R.id.shareSinaIv, "field 'shareSinaIv'", ImageView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backMainTv, "field 'backMainTv' and method 'onViewClicked'");
    target.backMainTv = Utils.castView(view, R.id.backMainTv, "field 'backMainTv'", TextView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareWaterPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind() fail at the check above instead
    // of clearing twice.
    this.target = null;

    target.toolbarBackIv = null;
    target.shareIv = null;
    target.addressTv = null;
    target.shareQQIv = null;
    target.shareWeChatIv = null;
    target.shareSinaIv = null;
    target.backMainTv = null;
    target.toolbarTitleTv = null;

    // Removing the listeners lets each view drop its anonymous listener and, with it, the activity
    // that listener holds.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
