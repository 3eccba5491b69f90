package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.otaliastudios.cameraview.CameraView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description  : CameraContract.</p>
 */
public interface CameraContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    CameraView getCameraView();

    int getCameraState();

    LinearLayout getBottomToolLl();

    void setDelay(int delay);

    void setIsVipWaterMask(boolean isShow);

    LinearLayout getCenterWaterLl();

    FrameLayout getWaterMaskFl();

    void setScale(int scale);

    void addWater();

    Activity getActivity();

    /**
     * android.view.View is spelled out because View inside this contract means the nested
     * interface.
     */
    void showWorkWmView(android.view.View workWmView);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * The date goes in as a string, so its format is whatever the caller builds.
     */
    void addAlbum(String date, String week, String day);

    /**
     * Latitude and longitude are doubles and the rest strings; keep the argument order, since
     * swapped strings still compile.
     */
    void addPicInfo(String showPath, String path, String time, String date, String day, String area, String address, double latitude, double longitude);

    Observable<WaterMaskResp> getWater();

    /**
     * Returns nothing, so the caller gets no result value back from this call.
     */
    void getWorkWms(List<WorkWmPreview> wmList);
  }
}
