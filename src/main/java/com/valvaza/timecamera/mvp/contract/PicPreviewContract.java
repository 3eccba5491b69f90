/*
 * Declares the picture preview screen's MVP pair: the view exposes a NoScrollViewPager, a number
 * TextView, a FragmentManager and its Activity and accepts a picture path, while the model deletes
 * a PicInfoBean and lists pictures for a time string synchronously.
 */
package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;

import java.util.List;

/**
 * <p>Description  : PicPreviewContract.</p>
 */
public interface PicPreviewContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    NoScrollViewPager getPicPreviewVp();

    Activity getActivity();

    void setPicPath(String picPath);

    TextView getNumberTv();

    FragmentManager getFragmentManagers();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Returns void, so a caller learns nothing of success from this call.
     */
    void deletePic(PicInfoBean picInfoBean);

    List<PicInfoBean> getCurrentMonthPic(String time);
  }
}
