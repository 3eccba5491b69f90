/*
 * Pairs a view that exposes its AppCompatActivity and takes a boolean display toggle with a model
 * whose three calls each return an RxJava Observable, so results arrive only once a caller
 * subscribes.
 */
package com.valvaza.timecamera.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

/**
 * <p>描述：专辑打印页面</p>
 */
public interface AlbumPrintH5Contract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    AppCompatActivity getActivity();

    void showAi(boolean isDiscplay);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Both pay calls take one order string and return Resp, so only the method chosen tells them
     * apart.
     */
    Observable<Resp> getAliPayParam(String orderInfo);

    Observable<Resp> getWXPayParam(String orderInfo);

    Observable<IsAiPay> isDiscplay();
  }
}
