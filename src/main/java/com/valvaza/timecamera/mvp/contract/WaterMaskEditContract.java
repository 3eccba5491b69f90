package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p>Description  : WaterMaskEditContract.</p>
 */
public interface WaterMaskEditContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * The presenter asks the view to redraw the watermark.
     */
    void addWater();

    Activity getActivity();

    /**
     * Three separate setters, one per title slot.
     */
    void setTitle1(String title1);

    void setTitle2(String title2);

    void setTitle3(String title3);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

  }
}
