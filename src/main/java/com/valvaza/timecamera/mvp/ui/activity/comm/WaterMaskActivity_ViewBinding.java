/*
 * Connects WaterMaskActivity's @BindView fields to layout views and sends taps on the back arrow,
 * the right toolbar text and the three tabs with their underlines to onViewClicked(View). The
 * constructor resolves every view under one root. Eight clickable views are also kept in private
 * fields, each with a debouncing listener. unbind() clears the activity's fields and those
 * listeners, and may run only once.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.ui.widget.SubViewDraggedViewGroup;
import com.xiaopo.flying.sticker.StickerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class WaterMaskActivity_ViewBinding implements Unbinder {

  private WaterMaskActivity target;

  /**
   * Each field keeps one of the eight clickable views so unbind() can detach its listener;
   * display-only views such as previewIv, waterRv, stickerView, saveIv and subview are not kept
   * here.
   */
  private View view2131297244;
  private View view2131297246;
  private View view2131297366;
  private View view2131297367;
  private View view2131297417;
  private View view2131297418;
  private View view2131296624;
  private View view2131296625;

  public WaterMaskActivity_ViewBinding(WaterMaskActivity target) {
    // The decor view is the lookup root, so the content layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WaterMaskActivity_ViewBinding(final WaterMaskActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException quoting this description,
    // and castView throws if the view has another type. Either way, binding stops at the first
    // failure and later fields stay unset.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    view2131297244 = view;
    // The listener holds target and forwards the tapped view to onViewClicked, which switches on
    // its id; the debouncing base ignores a further tap until the main thread has handled the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.previewIv = Utils.findRequiredViewAsType(source, R.id.previewIv, "field 'previewIv'", GPUImageView.class);
    // Both the tab text and its underline get listeners, and onViewClicked treats either id of a
    // pair alike, so tapping the underline selects the same tab.
    view = Utils.findRequiredView(source, R.id.universalTv, "field 'universalTv' and method 'onViewClicked'");
    target.universalTv = Utils.castView(view, R.id.universalTv, "field 'universalTv'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.universalUnderlineIv, "field 'universalUnderlineIv' and method 'onViewClicked'");
    target.universalUnderlineIv = Utils.castView(view, R.id.universalUnderlineIv, "field 'universalUnderlineIv'", ImageView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waterTv, "field 'waterTv' and method 'onViewClicked'");
    target.waterTv = Utils.castView(view, R.id.waterTv, "field 'waterTv'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waterUnderlineIv, "field 'waterUnderlineIv' and method 'onViewClicked'");
    target.waterUnderlineIv = Utils.castView(view, R.id.waterUnderlineIv, "field 'waterUnderlineIv'", ImageView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterTv, "field 'filterTv' and method 'onViewClicked'");
    target.filterTv = Utils.castView(view, R.id.filterTv, "field 'filterTv'", TextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterUnderlineIv, "field 'filterUnderlineIv' and method 'onViewClicked'");
    target.filterUnderlineIv = Utils.castView(view, R.id.filterUnderlineIv, "field 'filterUnderlineIv'", ImageView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are looked up with a type check only; they take no clicks, so nothing is stored
    // for unbind.
    target.waterRv = Utils.findRequiredViewAsType(source, R.id.waterRv, "field 'waterRv'", RecyclerView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
    target.saveIv = Utils.findRequiredViewAsType(source, R.id.saveIv, "field 'saveIv'", ImageView.class);
    target.subview = Utils.findRequiredViewAsType(source, R.id.subview, "field 'subview'", SubViewDraggedViewGroup.class);
  }

  @Override
  public void unbind() {
    WaterMaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() fails at the check above instead of running
    // twice.
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.previewIv = null;
    target.universalTv = null;
    target.universalUnderlineIv = null;
    target.waterTv = null;
    target.waterUnderlineIv = null;
    target.filterTv = null;
    target.filterUnderlineIv = null;
    target.waterRv = null;
    target.stickerView = null;
    target.saveIv = null;
    target.subview = null;

    // Detaching the listeners lets each view drop its anonymous listener and, with it, the
    // activity that listener holds.
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
