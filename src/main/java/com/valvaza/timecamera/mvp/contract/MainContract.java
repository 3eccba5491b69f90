/*
 * Declares the main screen's MVP pair: the view only exposes its FragmentActivity, and every model
 * method returns an RxJava Observable, most of them raw with no element type.
 */
package com.valvaza.timecamera.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.AmapKeyInfoBean;
import com.valvaza.timecamera.mvp.model.entity.BaseResp;

import io.reactivex.Observable;

/**
 * <p>Description  : MainContract.</p>
 */
public interface MainContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

    FragmentActivity getActivity();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

    Observable<AmapKeyInfoBean> getMapKey();

    /**
     * Raw Observable returns leave the emitted item untyped, so subscribers must cast; only
     * getMapKey and getAdSwitch declare theirs.
     */
    Observable firstOpenStatics(String appName, String storeName, String version);

    Observable setStatics(String appName, String clientType, String deviceId);

    Observable appCount(String appName);

    Observable countDay(String appName, String deviceId);

    Observable<BaseResp> getAdSwitch(String appName);

    Observable getVipTime(String userId, String token);
  }
}
