/*
 * Declares the watermark screen's MVP pair: the view exposes its image, GPU and sticker views and
 * a list and takes added views and bitmaps, while the model returns an Observable for the
 * watermark list and does bitmap sizing and loading synchronously.
 */
package com.valvaza.timecamera.mvp.contract;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.PictureBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.Observable;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * <p>Description  : WaterMaskContract.</p>
 */
public interface WaterMaskContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    ImageView getSaveIv();

    GPUImageView getGPUImageView();

    StickerView getStickerView();

    RecyclerView getWaterRv();

    void addWorkWmView(android.view.View workWmView);

    void addWater();

    void showWorkWmBitmap(Bitmap bitmap);

    void setImageViewSizeAndShowBitmap(int picWidth, int picHeight, Bitmap compressBitmap);

    Activity getActivity();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<WaterMaskResp> getWater();

    /**
     * picSize is an int array, the same type getPicSize returns, so the sizing result can be
     * passed straight into this call.
     */
    Bitmap getCompressBitmap(PictureBean bean, int[] picSize);

    int[] getPicSize(Context context, String picSdPath);

    void loadWorkWms(List<WorkWmPreview> workWms, String path);
  }
}
