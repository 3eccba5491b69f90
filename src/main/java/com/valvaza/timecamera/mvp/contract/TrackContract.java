package com.valvaza.timecamera.mvp.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.youth.banner.Banner;

import io.reactivex.Observable;

/**
 * <p>Description  : TrackContract.</p>
 */
public interface TrackContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    Banner getBanner();

    ViewPager getTrackVp();

    /**
     * FragmentActivity, so pager fragments can be managed without a cast.
     */
    FragmentActivity getContext();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

    /**
     * Raw Observable: banner items arrive as Object and must be cast.
     */
    Observable getBannerList(String appName, String remark);
  }
}
