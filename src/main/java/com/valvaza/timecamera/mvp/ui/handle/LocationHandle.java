/*
 * Wraps the AMap location client to get one high-accuracy fix with an address and hand it to a
 * caller-supplied LocationResult. The constructor builds and configures the client straight away,
 * so a caller only sets the callback and then calls startLocation. The fix arrives in
 * onLocationChanged, which sends it to onLocationResult when the error code is zero and to
 * onLocationError otherwise. destroy releases the client, the context reference and the callback,
 * so only the static checkTemplateUseGaodeItem should be used afterwards.
 */
package com.valvaza.timecamera.mvp.ui.handle;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;

import java.lang.ref.SoftReference;

public class LocationHandle implements AMapLocationListener {

    /**
     * Receives results; while it is null, onLocationChanged drops every fix and every error.
     */
    private LocationResult mLocationResult;
    private AMapLocationClient mLocationClient;
    /**
     * Held softly and read only once, when init creates the client.
     */
    private SoftReference<Context> mReference;

    /**
     * init runs here, so the context must still be reachable when the handle is built.
     */
    public LocationHandle(Context context) {
        this.mReference = new SoftReference<>(context);
        init();
    }

    /**
     * Must be set before the fix arrives; setting it after startLocation still works if the fix
     * has not come back yet.
     */
    public void setLocationResult(LocationResult mLocationResult) {
        this.mLocationResult = mLocationResult;
    }

    /**
     * The two privacy calls use the application context from BaseUtils and come before the client
     * is built, since the AMap SDK checks recorded privacy consent when a client is created.
     */
    public void init() {
        AMapLocationClient.updatePrivacyShow(BaseUtils.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(BaseUtils.getContext(), true);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔
        mLocationOption.setInterval(10 * 1000);
        // 设置定位超时时间
        mLocationOption.setHttpTimeOut(10 * 1000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //获取一次定位结果 该方法默认为false。
        mLocationOption.setOnceLocation(true);
        //该方法默认为false
        mLocationOption.setNoLocReqCgiEnable(false);

        // The client constructor declares a checked Exception; rethrowing it unchecked lets this
        // class's constructor avoid declaring it.
        try {
            mLocationClient = new AMapLocationClient(mReference.get());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * With once-location on, the 10-second interval does not repeat updates; call again to get a
     * fresh fix.
     */
    public void startLocation() {
        mLocationClient.startLocation();
    }


    /**
     * Returns true only if at least one selected item is a BaseGaodeWmItem; a null template gives
     * false, and unselected items of that type are ignored.
     */
    public static boolean checkTemplateUseGaodeItem(BaseWorkWmTemplate template) {
        if (template != null) {
            for (BaseWmItem baseWmItem : template.getWmItemList()) {
                if (baseWmItem.isSelect() && baseWmItem instanceof BaseGaodeWmItem) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && mLocationResult != null) {
            // A code of 0 means success; any other code becomes a message that carries both the
            // code and the SDK's error info.
            if (aMapLocation.getErrorCode() == 0) {
                mLocationResult.onLocationResult(aMapLocation);
            } else {
                String result = "》》》》》定位异常： location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                Log.e("tag", result);
                mLocationResult.onLocationError(result);
            }
        }
    }

    /**
     * Each field is checked before it is released, so calling destroy twice is harmless.
     */
    public void destroy() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mLocationResult = null;
    }

    /**
     * Only onLocationResult must be implemented; onLocationError does nothing by default.
     */
    public interface LocationResult {
        void onLocationResult(AMapLocation aMapLocation);

        default void onLocationError(String error) {
        }
    }
}
