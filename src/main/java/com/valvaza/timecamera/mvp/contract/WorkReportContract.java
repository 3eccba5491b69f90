package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;
import com.valvaza.timecamera.mvp.ui.widget.ImgMosaicView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description  : WorkReportContract.</p>
 */
public interface WorkReportContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    Activity getActivity();

    /**
     * Named getView but returns the custom mosaic widget.
     */
    ImgMosaicView getView();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {

    /**
     * Returns nothing, so any loaded bitmaps are not handed back by this call.
     */
    void loadBitmaps(List<ImageData> imageData);

    /**
     * Converts picker results into ImageData asynchronously as one list emission.
     */
    Observable<List<ImageData>> getImgDataList(List<LocalMedia> selectList);

    /**
     * 更新图片列表
     *
     * @param oldList 原列表
     * @param newList 新列表
     */
    void replaceImgList(List<ImageData> oldList, List<ImageData> newList);
  }
}
