package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p>Description  : WorkRemarkContract.</p>
 */
public interface WorkRemarkContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Lets the presenter hide the save button.
     */
    void hideBottomSaveBtn();

    Activity getActivity();

    /**
     * Raw Adapter type, so any adapter is accepted.
     */
    void setAdapter(RecyclerView.Adapter adapter);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
  }
}
