/*
 * Connects WaterMaskEditActivity's annotated fields to views in its layout and sends clicks to
 * onViewClicked. The constructor looks up every view by id, casts it to the field's type and
 * stores it on the target. The seven clickable views also get a click listener and a reference
 * kept here. unbind() reverses all of this once: it clears the target's view fields, detaches each
 * listener and drops the stored references.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class WaterMaskEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes a second unbind() call throw.
   */
  private WaterMaskEditActivity target;

  /**
   * Clickable views are held separately so unbind() can remove their listeners after the target's
   * fields have been cleared.
   */
  private View toolbarBackIvView;
  private View useBtnView;
  private View titleOneTvView;
  private View titleTwoTvView;
  private View titleThreeTvView;
  private View delIvView;
  private View completeTvView;

  public WaterMaskEditActivity_ViewBinding(WaterMaskEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public WaterMaskEditActivity_ViewBinding(final WaterMaskEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the click method, so the error message shows what needs the view.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread, and then forwards the clicked view to the activity's shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are looked up and cast in one step and get no listener.
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    target.watermarkIv = Utils.findRequiredViewAsType(source, R.id.watermarkIv, "field 'watermarkIv'", ImageView.class);
    target.titleOneLl = Utils.findRequiredViewAsType(source, R.id.titleOneLl, "field 'titleOneLl'", LinearLayout.class);
    target.titleTwoLl = Utils.findRequiredViewAsType(source, R.id.titleTwoLl, "field 'titleTwoLl'", LinearLayout.class);
    target.titleThreeLl = Utils.findRequiredViewAsType(source, R.id.titleThreeLl, "field 'titleThreeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.useBtn, "field 'useBtn' and method 'onViewClicked'");
    target.useBtn = Utils.castView(view, R.id.useBtn, "field 'useBtn'", Button.class);
    useBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleOneTv, "field 'titleOneTv' and method 'onViewClicked'");
    target.titleOneTv = Utils.castView(view, R.id.titleOneTv, "field 'titleOneTv'", TextView.class);
    titleOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleTwoTv, "field 'titleTwoTv' and method 'onViewClicked'");
    target.titleTwoTv = Utils.castView(view, R.id.titleTwoTv, "field 'titleTwoTv'", TextView.class);
    titleTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleThreeTv, "field 'titleThreeTv' and method 'onViewClicked'");
    target.titleThreeTv = Utils.castView(view, R.id.titleThreeTv, "field 'titleThreeTv'", TextView.class);
    titleThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textEt has no click binding; only its field is set.
    target.textEt = Utils.findRequiredViewAsType(source, R.id.textEt, "field 'textEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delIv, "field 'delIv' and method 'onViewClicked'");
    target.delIv = Utils.castView(view, R.id.delIv, "field 'delIv'", ImageView.class);
    delIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeTv, "field 'completeTv' and method 'onViewClicked'");
    target.completeTv = Utils.castView(view, R.id.completeTv, "field 'completeTv'", TextView.class);
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // popupLl is the last field bound; unbind() clears it together with the others.
    target.popupLl = Utils.findRequiredViewAsType(source, R.id.popupLl, "field 'popupLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaterMaskEditActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on references
    // that have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a failure further down still leaves this binding marked as
    // cleared.
    this.target = null;

    // Clearing the fields releases the activity's references to its views; using a field after
    // this gives a NullPointerException.
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.watermarkIv = null;
    target.titleOneLl = null;
    target.titleTwoLl = null;
    target.titleThreeLl = null;
    target.useBtn = null;
    target.titleOneTv = null;
    target.titleTwoTv = null;
    target.titleThreeTv = null;
    target.textEt = null;
    target.delIv = null;
    target.completeTv = null;
    target.popupLl = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener, and then the held reference is dropped.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    useBtnView.setOnClickListener(null);
    useBtnView = null;
    titleOneTvView.setOnClickListener(null);
    titleOneTvView = null;
    titleTwoTvView.setOnClickListener(null);
    titleTwoTvView = null;
    titleThreeTvView.setOnClickListener(null);
    titleThreeTvView = null;
    delIvView.setOnClickListener(null);
    delIvView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
  }
}
