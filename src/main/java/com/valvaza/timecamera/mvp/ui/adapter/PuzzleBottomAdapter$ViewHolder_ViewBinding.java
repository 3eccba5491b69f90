package com.valvaza.timecamera.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.timecamera.R;

/**
 * Connects PuzzleBottomAdapter.ViewHolder to its item view. The constructor finds puzzleIv and
 * coverIv by id and throws if either is missing or of another type. unbind clears both fields and
 * the target, and a second call throws.
 */
public class PuzzleBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PuzzleBottomAdapter.ViewHolder target;

  public PuzzleBottomAdapter$ViewHolder_ViewBinding(PuzzleBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.puzzleIv = Utils.findRequiredViewAsType(source, R.id.puzzleIv, "field 'puzzleIv'", ImageView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PuzzleBottomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.puzzleIv = null;
    target.coverIv = null;
  }
}
