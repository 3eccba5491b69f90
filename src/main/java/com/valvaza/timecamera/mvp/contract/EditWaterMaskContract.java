package com.valvaza.timecamera.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.ui.activity.camera.EditWaterMaskActivity;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WmItemAdapter;

/**
 * <p>Description  : 图片水印编辑页</p>
 */
public interface EditWaterMaskContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Returns the concrete activity class, so only EditWaterMaskActivity can satisfy this contract
     * as written.
     */
    EditWaterMaskActivity getActivity();

    /**
     * The presenter uses this manager to show fragments on the view's behalf.
     */
    FragmentManager getManager();

    void setAdapter(WmItemAdapter wmItemAdapter);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

  }
}
