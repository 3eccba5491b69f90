/*
 * Links ShareCutPicActivity's fields to views found under a source view and routes clicks on five
 * of them to onViewClicked. Each clickable view is kept in its own field so unbind can remove its
 * listener later. The one-argument constructor searches the window's decor view. unbind nulls
 * every bound field and listener, and it can run only once.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class ShareCutPicActivity_ViewBinding implements Unbinder {
  private ShareCutPicActivity target;

  private View view2131297244;
  private View view2131296382;
  private View view2131297103;
  private View view2131297106;
  private View view2131297104;

  @UiThread
  public ShareCutPicActivity_ViewBinding(ShareCutPicActivity target) {
    // The decor view holds the whole window, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCutPicActivity_ViewBinding(final ShareCutPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The text names the field and the method, for
    // that error message.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once instead of starting two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the image list are bound but get no click handling, so no view field keeps
    // them.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.cutImgRv = Utils.findRequiredViewAsType(source, R.id.cutImgRv, "field 'cutImgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backMainTv, "field 'backMainTv' and method 'onViewClicked'");
    target.backMainTv = Utils.castView(view, R.id.backMainTv, "field 'backMainTv'", TextView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCutPicActivity target = this.target;
    // target is cleared before anything else, so a second unbind finds null and throws instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references to the views it no longer shows.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.cutImgRv = null;
    target.backMainTv = null;
    target.shareQQIv = null;
    target.shareWeChatIv = null;
    target.shareSinaIv = null;
    target.addressTv = null;

    // Listeners are detached so the views no longer hold an inner listener that points back to the
    // activity.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
