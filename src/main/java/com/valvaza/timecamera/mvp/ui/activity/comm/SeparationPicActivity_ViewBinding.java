/*
 * Connects SeparationPicActivity to its layout. The constructor finds each view by id under the
 * source view and casts it into the matching activity field. The four preview thumbnails and the
 * two toolbar views get debounced click listeners that all call onViewClicked, which branches on
 * the view id. unbind clears the eight fields and six listeners, and it can run only once.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;
import com.valvaza.timecamera.R;

public class SeparationPicActivity_ViewBinding implements Unbinder {
  private SeparationPicActivity target;

  private View previewNineIvView;

  private View previewSixIvView;

  private View previewFourIvView;

  private View previewThreeIvView;

  private View toolbarBackIvView;

  private View toolbarRightTvView;

  public SeparationPicActivity_ViewBinding(SeparationPicActivity target) {
    // Searches from the window's decor view, so this constructor needs the content view to be set
    // already; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SeparationPicActivity_ViewBinding(final SeparationPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the field and handler in
    // that error. The same pattern repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.previewNineIv, "field 'previewNineIv' and method 'onViewClicked'");
    target.previewNineIv = Utils.castView(view, R.id.previewNineIv, "field 'previewNineIv'", ImageView.class);
    previewNineIvView = view;
    // Debouncing ignores a click that comes too soon after another, so quickly tapping two
    // thumbnails does not switch the grid twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previewSixIv, "field 'previewSixIv' and method 'onViewClicked'");
    target.previewSixIv = Utils.castView(view, R.id.previewSixIv, "field 'previewSixIv'", ImageView.class);
    previewSixIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previewFourIv, "field 'previewFourIv' and method 'onViewClicked'");
    target.previewFourIv = Utils.castView(view, R.id.previewFourIv, "field 'previewFourIv'", ImageView.class);
    previewFourIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previewThreeIv, "field 'previewThreeIv' and method 'onViewClicked'");
    target.previewThreeIv = Utils.castView(view, R.id.previewThreeIv, "field 'previewThreeIv'", ImageView.class);
    previewThreeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // The back arrow shares onViewClicked with the thumbnails; its id selects the branch that
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTv, "field 'toolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", TextView.class);
    toolbarRightTvView = view;
    // The done button's listener leads to mPresenter.cropImage through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cropImageView needs no click listener, because touches on it are handled by the crop view
    // itself.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    SeparationPicActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewNineIv = null;
    target.previewSixIv = null;
    target.previewFourIv = null;
    target.previewThreeIv = null;
    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.cropImageView = null;

    // The six saved views let their listeners be removed even though the activity's own fields
    // were nulled above; each reference is dropped once its listener is gone.
    previewNineIvView.setOnClickListener(null);
    previewNineIvView = null;
    previewSixIvView.setOnClickListener(null);
    previewSixIvView = null;
    previewFourIvView.setOnClickListener(null);
    previewFourIvView = null;
    previewThreeIvView.setOnClickListener(null);
    previewThreeIvView = null;
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
