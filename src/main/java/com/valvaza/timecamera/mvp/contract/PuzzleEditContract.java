/*
 * Declares the puzzle editing screen's MVP pair with all behaviour on the view side: it lays out
 * child views with their layout params, toggles a bottom panel, swaps two images and exposes its
 * layout, list and Activity.
 */
package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * <p>Description  : PuzzleEditContract.</p>
 */
public interface PuzzleEditContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getActivity();

    /**
     * 展现
     */
    void imagesShow(List<android.view.View> childViews, List<RelativeLayout.LayoutParams> rls);

    void closeBottom();

    void openBottom();

    RelativeLayout getEditPuzzleRl();

    RecyclerView getPuzzleBottomRv();

    /**
     * Takes each image's index and its view together, first image before second.
     */
    void changeImageLocate(int firstIndex,int secondIndex,android.view.View first,android.view.View second);

  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

  }
}
