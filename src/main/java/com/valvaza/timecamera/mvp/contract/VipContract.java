/*
 * Declares the VIP screen's MVP pair: the view exposes avatar, name, tip and price widgets, a
 * list, a MultiStateView and its Activity and takes a boolean toggle, while the model's four calls
 * each return an RxJava Observable.
 */
package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.kennyc.view.MultiStateView;
import com.valvaza.timecamera.mvp.model.entity.IsAiPay;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.model.entity.resp.VipPriceResp;

import io.reactivex.Observable;

/**
 * <p>Description  : VipContract.</p>
 */
public interface VipContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    ImageView getAvatarIv();

    TextView getUserNameTv();

    TextView getUserTipTv();

    Activity getActivity();

    MultiStateView getMultiStateView();

    TextView getPriceTv();

    RecyclerView getVipRv();

    void showAi( boolean isAi);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Takes a package name string and emits VipPriceResp, whereas the other model calls take an
     * order string or nothing.
     */
    Observable<VipPriceResp> vipPrice(String packageName);

    Observable<Resp> getAliPayParam(String orderInfo);

    Observable<Resp> getWXPayParam(String orderInfo);

    Observable<IsAiPay> isDiscplay();
  }
}
