package com.valvaza.timecamera.mvp.contract;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description  : CameraWaterContract.</p>
 */
public interface CameraWaterContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    RecyclerView getWaterMaskRv();

    void setWaterMaskList(List<WaterMaskResp.ListBean> waterMaskList);

    /**
     * Typed as FragmentActivity rather than Context, so callers get activity-level APIs without a
     * cast.
     */
    FragmentActivity getContext();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Same request type as CameraContract.Model.getWater and WaterMaskContract.Model.getWater.
     */
    Observable<WaterMaskResp> getWater();
  }
}
