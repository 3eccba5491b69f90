/*
 * Connects CameraActivity's layout views to its fields and sends clicks on nine of them to the
 * single onViewClicked handler. The constructor looks up every view by id in the source hierarchy
 * and casts each one to its field's type. For each clickable view it also keeps its own reference,
 * so the listener can be removed later. unbind reverses this: it nulls the activity's fields,
 * clears each stored listener and drops those references, and it can succeed only once per
 * binding.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.ui.widget.SubViewDraggedViewGroup;
import com.otaliastudios.cameraview.CameraView;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CameraActivity target;

  /**
   * Views that received a click listener. They are held here separately because unbind nulls the
   * activity's fields before it clears the listeners.
   */
  private View boundMoreIvView;
  private View boundSwitchIvView;
  private View boundAlbumIvView;
  private View boundLocationIvView;
  private View boundTakePictureIvView;
  private View boundFilterIvView;
  private View boundWaterMarkIvView;
  private View boundIvBackView;
  private View boundAnimView;

  /**
   * Binds against the activity's window decor view, so every id must exist somewhere in the window
   * content. Call it only after the content view is set.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order listed. The first missing id or wrong view type throws from Utils
   * with the quoted field description, and the fields set before it stay set.
   */
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    // One holder reused for each clickable view, from lookup through cast to listener
    // registration.
    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    // Clickable views take two steps, an untyped find and then a cast, so the same reference can
    // be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.moreIv, "field 'moreIv' and method 'onViewClicked'");
    target.moreIv = Utils.castView(view, R.id.moreIv, "field 'moreIv'", ImageView.class);
    boundMoreIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap reaches onViewClicked once. The handler tells the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable view repeats the find, cast, store and listen sequence. Adding one needs a
    // new stored field and a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.switchIv, "field 'switchIv' and method 'onViewClicked'");
    target.switchIv = Utils.castView(view, R.id.switchIv, "field 'switchIv'", ImageView.class);
    boundSwitchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumIv, "field 'albumIv' and method 'onViewClicked'");
    target.albumIv = Utils.castView(view, R.id.albumIv, "field 'albumIv'", ImageView.class);
    boundAlbumIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationIv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.locationIv, "field 'locationIv'", ImageView.class);
    boundLocationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePictureIv, "field 'takePictureIv' and method 'onViewClicked'");
    target.takePictureIv = Utils.castView(view, R.id.takePictureIv, "field 'takePictureIv'", ImageView.class);
    boundTakePictureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterIv, "field 'filterIv' and method 'onViewClicked'");
    target.filterIv = Utils.castView(view, R.id.filterIv, "field 'filterIv'", ImageView.class);
    boundFilterIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waterMarkIv, "field 'waterMarkIv' and method 'onViewClicked'");
    target.waterMarkIv = Utils.castView(view, R.id.waterMarkIv, "field 'waterMarkIv'", ImageView.class);
    boundWaterMarkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in a single call and get no listener.
    target.cameraTimeTv = Utils.findRequiredViewAsType(source, R.id.cameraTimeTv, "field 'cameraTimeTv'", TextView.class);
    target.lightRsb = Utils.findRequiredViewAsType(source, R.id.lightRsb, "field 'lightRsb'", VerticalRangeSeekBar.class);
    target.toolbarLl = Utils.findRequiredViewAsType(source, R.id.toolbarLl, "field 'toolbarLl'", LinearLayout.class);
    target.bottomToolLl = Utils.findRequiredViewAsType(source, R.id.bottomToolLl, "field 'bottomToolLl'", LinearLayout.class);
    target.animateIv = Utils.findRequiredViewAsType(source, R.id.animateIv, "field 'animateIv'", ImageView.class);
    target.waterMaskFl = Utils.findRequiredViewAsType(source, R.id.waterMaskFl, "field 'waterMaskFl'", FrameLayout.class);
    target.centerWaterLl = Utils.findRequiredViewAsType(source, R.id.centerWaterLl, "field 'centerWaterLl'", LinearLayout.class);
    target.fillingLl = Utils.findRequiredViewAsType(source, R.id.fillingLl, "field 'fillingLl'", LinearLayout.class);
    target.waterTimeTv = Utils.findRequiredViewAsType(source, R.id.waterTimeTv, "field 'waterTimeTv'", TextView.class);
    // bottomWaterIv is bound as a TextView, so the layout must hold a TextView or a subclass at
    // that id, or binding throws.
    target.bottomWaterIv = Utils.findRequiredViewAsType(source, R.id.bottomWaterIv, "field 'bottomWaterIv'", TextView.class);
    target.waterDateTv = Utils.findRequiredViewAsType(source, R.id.waterDateTv, "field 'waterDateTv'", TextView.class);
    target.waterWeekTv = Utils.findRequiredViewAsType(source, R.id.waterWeekTv, "field 'waterWeekTv'", TextView.class);
    target.waterAddressTv = Utils.findRequiredViewAsType(source, R.id.waterAddressTv, "field 'waterAddressTv'", TextView.class);
    // fl_water_mask and waterMaskFl are different ids, bound to two separate FrameLayout fields.
    target.flWaterMask = Utils.findRequiredViewAsType(source, R.id.fl_water_mask, "field 'flWaterMask'", FrameLayout.class);
    target.subview = Utils.findRequiredViewAsType(source, R.id.subview, "field 'subview'", SubViewDraggedViewGroup.class);
    // ivBack and anim are bound after the display views but share the same click handler as the
    // others.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.anim, "field 'anim' and method 'onViewClicked'");
    target.anim = Utils.castView(view, R.id.anim, "field 'anim'", ImageView.class);
    boundAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws here rather than failing later on the already-null stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding stops holding the activity even if a later
    // line throws.
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the view tree after unbind.
    target.cameraView = null;
    target.placeholderLl = null;
    target.moreIv = null;
    target.switchIv = null;
    target.albumIv = null;
    target.locationIv = null;
    target.takePictureIv = null;
    target.filterIv = null;
    target.waterMarkIv = null;
    target.cameraTimeTv = null;
    target.lightRsb = null;
    target.toolbarLl = null;
    target.bottomToolLl = null;
    target.animateIv = null;
    target.waterMaskFl = null;
    target.centerWaterLl = null;
    target.fillingLl = null;
    target.waterTimeTv = null;
    target.bottomWaterIv = null;
    target.waterDateTv = null;
    target.waterWeekTv = null;
    target.waterAddressTv = null;
    target.flWaterMask = null;
    target.subview = null;
    target.ivBack = null;
    target.anim = null;

    // Removing each listener also drops the anonymous class, which captured target, so the views
    // stop reaching the activity through it.
    boundMoreIvView.setOnClickListener(null);
    boundMoreIvView = null;
    boundSwitchIvView.setOnClickListener(null);
    boundSwitchIvView = null;
    boundAlbumIvView.setOnClickListener(null);
    boundAlbumIvView = null;
    boundLocationIvView.setOnClickListener(null);
    boundLocationIvView = null;
    boundTakePictureIvView.setOnClickListener(null);
    boundTakePictureIvView = null;
    boundFilterIvView.setOnClickListener(null);
    boundFilterIvView = null;
    boundWaterMarkIvView.setOnClickListener(null);
    boundWaterMarkIvView = null;
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundAnimView.setOnClickListener(null);
    boundAnimView = null;
  }
}
