/*
 * Splits the album screen into a view that hands out its picture RecyclerView, a LinearLayout and
 * its Activity, and a model that returns entity lists synchronously rather than as Observables.
 */
package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;

import java.util.List;

/**
 * <p>Description  : AlbumContract.</p>
 */
public interface AlbumContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    RecyclerView getPicPreviewRv();

    LinearLayout getPlaceholderLl();

    Activity getActivity();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Year and month are plain ints, and the interface fixes neither the month base nor a range.
     */
    List<AlbumDateBean> getAlbumDate(int year, int month);


    List<PicInfoBean> getPicInfo();
  }
}
