/*
 * Binds five settings switches on the view to values stored through SpManager. initSwitch loads
 * them when the lifecycle reaches ON_CREATE, and saveSwitch writes every switch back at each
 * ON_PAUSE, so changes persist without a save action. Both handlers run only while the presenter
 * observes the view's lifecycle, and both need mApplication, which onDestroy clears afterwards.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.contract.CameraSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相机设置：开关从SpManager读出，离开页面时写回
 */
@ActivityScope
public class CameraSettingPresenter extends BasePresenter<CameraSettingContract.Model, CameraSettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CameraSettingPresenter(CameraSettingContract.Model model, CameraSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 显示保存的设置；非会员的软件水印开关已被页面锁定为开启，不再改动
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initSwitch() {
        mRootView.getWaterSwitch().setChecked(SpManager.getIsWaterMask(mApplication));
        mRootView.getLightSwitch().setChecked(SpManager.getIsOpenLight(mApplication));
        mRootView.getMirrorSwitch().setChecked(SpManager.getIsOpenMirror(mApplication));
        mRootView.getSaveSwitch().setChecked(SpManager.getIsOpenSave(mApplication));
        // A disabled sort-watermark switch keeps whatever state the view gave it instead of the
        // stored value.
        if (mRootView.getSortWaterSwitch().isEnabled()) {
            mRootView.getSortWaterSwitch().setChecked(SpManager.getIsOpenSortWater(mApplication));
        }
    }

    /**
     * 保存用户改过的开关
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void saveSwitch() {
        SpManager.setIsWaterMask(mApplication, mRootView.getWaterSwitch().isChecked());
        SpManager.setIsOpenLight(mApplication, mRootView.getLightSwitch().isChecked());
        SpManager.setIsOpenMirror(mApplication, mRootView.getMirrorSwitch().isChecked());
        SpManager.setIsOpenSave(mApplication, mRootView.getSaveSwitch().isChecked());
        // All five switches are written, a disabled one included, so whatever that switch shows is
        // stored as well.
        SpManager.setIsOpenSortWater(mApplication, mRootView.getSortWaterSwitch().isChecked());
    }

    @Override
    public void onDestroy() {
        // ON_PAUSE comes before destruction, so saveSwitch has already run with mApplication
        // before it is cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
