/*
 * Links SharePuzzleActivity's fields to views found under a source view, and routes clicks on the
 * back arrow, the three share icons and the back-to-main text to onViewClicked. Each clicked view
 * is kept in a field so its listener can be removed later. unbind clears the fields and listeners
 * once, and a repeat call throws IllegalStateException.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class SharePuzzleActivity_ViewBinding implements Unbinder {
  private SharePuzzleActivity target;

  private View view2131297244;
  private View view2131297103;
  private View view2131297106;
  private View view2131297104;
  private View view2131296382;

  @UiThread
  public SharePuzzleActivity_ViewBinding(SharePuzzleActivity target) {
    // Searching the decor view only works after the content view is set, since every lookup here
    // is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePuzzleActivity_ViewBinding(final SharePuzzleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredView or castView throw, with the quoted
    // field name in the message.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    // The debouncing listener stops a fast double tap from reaching onViewClicked twice and
    // starting the share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    // The image and the address text are bound without click handling. initData fills them in from
    // the path in the intent.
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
  }

  @Override
  public void unbind() {
    SharePuzzleActivity target = this.target;
    // target is set to null first, so a second unbind hits this check and throws instead of
    // dereferencing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from keeping views it no longer uses.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.shareIv = null;
    target.addressTv = null;
    target.shareQQIv = null;
    target.shareWeChatIv = null;
    target.shareSinaIv = null;
    target.backMainTv = null;

    // Removing each listener cuts the link from the view back to the activity through the
    // anonymous listener.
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
