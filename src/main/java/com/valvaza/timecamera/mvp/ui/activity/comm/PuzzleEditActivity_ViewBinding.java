/*
 * Connects PuzzleEditActivity to its inflated layout. The constructor finds each view by id under
 * the source view, casts it into the activity's matching field, and gives toolbarBackIv and
 * toolbarRightTv debounced click listeners that call onViewClicked. unbind undoes this by nulling
 * the fields and removing the listeners, and it works only once per binding.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

public class PuzzleEditActivity_ViewBinding implements Unbinder {
  private PuzzleEditActivity target;

  private View toolbarBackIvView;

  private View toolbarRightTvView;

  public PuzzleEditActivity_ViewBinding(PuzzleEditActivity target) {
    // The decor view is the search root, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PuzzleEditActivity_ViewBinding(final PuzzleEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbarBackIv, "field 'toolbarBackIv' and method 'onViewClicked'");
    target.toolbarBackIv = Utils.castView(view, R.id.toolbarBackIv, "field 'toolbarBackIv'", ImageView.class);
    toolbarBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // fast double tap on back or complete reaches onViewClicked only once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPuzzleRl = Utils.findRequiredViewAsType(source, R.id.editPuzzleRl, "field 'editPuzzleRl'", RelativeLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
    target.hideLl = Utils.findRequiredViewAsType(source, R.id.hideLl, "field 'hideLl'", LinearLayout.class);
    target.puzzleBottomRv = Utils.findRequiredViewAsType(source, R.id.puzzleBottomRv, "field 'puzzleBottomRv'", RecyclerView.class);
    // maskView is typed as plain View, so it needs no cast.
    target.maskView = Utils.findRequiredView(source, R.id.maskView, "field 'maskView'");
    target.placeholderLl = Utils.findRequiredViewAsType(source, R.id.placeholderLl, "field 'placeholderLl'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.puzzleBottomTipTv = Utils.findRequiredViewAsType(source, R.id.puzzleBottomTipTv, "field 'puzzleBottomTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PuzzleEditActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackIv = null;
    target.toolbarTitleTv = null;
    target.toolbarRightTv = null;
    target.editPuzzleRl = null;
    target.bottomLl = null;
    target.hideLl = null;
    target.puzzleBottomRv = null;
    target.maskView = null;
    target.placeholderLl = null;
    target.toolbar = null;
    target.puzzleBottomTipTv = null;

    // The clickable views are kept in their own fields so their listeners can still be removed
    // after the activity's fields have been nulled above.
    toolbarBackIvView.setOnClickListener(null);
    toolbarBackIvView = null;
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
  }
}
