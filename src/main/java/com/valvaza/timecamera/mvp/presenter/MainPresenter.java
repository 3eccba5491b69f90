/*
 * Drives the main screen's startup work and its entry point for cutting an image. When the view's
 * lifecycle reaches ON_CREATE, it sends usage statistics based on a day stamp kept in SpManager.
 * It then asks the model for the ad switch, the map key and, for a logged-in user, the VIP day
 * count; each request runs on schedulers tied to the view and sends errors to the injected
 * handler. toSeparationPic asks for storage permission in a tips dialog, opens a gallery picker
 * for one image and hands the chosen path to SeparationPicActivity.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.AppLifecyclesImpl;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.app.utils.LogUtils;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.mvp.contract.MainContract;
import com.valvaza.timecamera.mvp.model.entity.AmapKeyInfoBean;
import com.valvaza.timecamera.mvp.model.entity.BaseResp;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.ui.activity.comm.SeparationPicActivity;
import com.valvaza.timecamera.tool.PermissionTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 启动时上报统计，获取广告开关、地图key，已登录时刷新会员天数
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        String appName = GeneralUtils.getAppName();
        String deviceId = GeneralUtils.getDeviceId(mRootView.getActivity());
        // Formatting as yyyyMMdd gives one eight-digit integer per calendar day (year×10000 +
        // month×100 + day), which the check below compares for equality.
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        // 还没记录过使用日期即首次打开
        if (SpManager.getIsDay(mApplication) == 0) {
            // The channel is "360" when AppLifecyclesImpl.is360 is set and "official" otherwise,
            // and the current version name goes with it.
            statics(mModel.firstOpenStatics(appName, AppLifecyclesImpl.is360 ? "360" : "official", getVersionName()));
            statics(mModel.setStatics(appName, "Android", deviceId));
        }
        // 使用天数每天只上报一次
        if (SpManager.getIsDay(mApplication) != today) {
            // Trace on first open: the stored stamp is 0, so both blocks run. The first-open
            // reports go out, then the stamp becomes today and the day count is sent. The stamp is
            // written before the request, so a failed day count is not retried later the same day.
            SpManager.setIsDay(mApplication, today);
            statics(mModel.countDay(appName, deviceId));
        }
        // Unlike the two once-per-day reports above, appCount is sent on every ON_CREATE.
        statics(mModel.appCount(appName));
        getAdSwitch();
        getMapKey();
        getVipTime();
    }

    /**
     * Reads versionName from the package manager and returns an empty string if the lookup throws,
     * so the first-open report still goes out.
     */
    private String getVersionName() {
        try {
            return mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Subscribes to a raw Observable and only logs what it emits. Every observable passed here
     * must emit Resp objects, because onNext casts to Resp to build the log line.
     */
    @SuppressWarnings("unchecked")
    private void statics(Observable observable) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        LogUtils.i(TAG, "statics: " + (Resp) o);
                    }
                });
    }

    private void getAdSwitch() {
        // The ad switch response is only logged here and is not stored.
        mModel.getAdSwitch(GeneralUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        LogUtils.i(TAG, "adSwitch: " + baseResp);
                    }
                });
    }

    private void getMapKey() {
        // As with the ad switch, the map key response is only logged.
        mModel.getMapKey()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<AmapKeyInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(AmapKeyInfoBean amapKeyInfoBean) {
                        LogUtils.i(TAG, "mapKey: " + amapKeyInfoBean);
                    }
                });
    }

    /**
     * 已登录用户刷新会员剩余天数
     */
    @SuppressWarnings("unchecked")
    private void getVipTime() {
        // No request is made unless a saved user with a non-empty id exists.
        UserBean userBean = SpManager.getUserBean();
        if (userBean == null || TextUtils.isEmpty(userBean.getId())) {
            return;
        }
        mModel.getVipTime(GeneralUtils.getAppName(), userBean.getId())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The day count arrives as a string and is parsed. For "15", vipTime 15 is
                        // saved on the user and the VIP flag is set. For "0", vipTime 0 is saved
                        // and the flag keeps its old value, because this code only ever sets it to
                        // true.
                        int day = Integer.parseInt(((Resp) o).getDay());
                        userBean.setVipTime(day);
                        SpManager.setUserBean(userBean);
                        if (day > 0) {
                            SpManager.setIsVip(true);
                        }
                    }
                });
    }

    /**
     * 切图：从相册选一张图片后进入切图页
     */
    public void toSeparationPic() {
        // The picker opens only from the dialog's confirm callback. It is set to show images only,
        // single selection that returns on the first tap, no camera tile, and Android Q copying
        // into the app's folder.
        PermissionTool.showTipsDialog(mRootView.getActivity(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () ->
                PictureSelector.create(mRootView.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isCamera(false)
                        .isAndroidQTransform(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Single-selection mode means the first item is the picked image.
                                LocalMedia media = result.get(0);
                                // Android Q以上读取复制到应用目录的文件
                                String path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getRealPath() : media.getAndroidQToPath();
                                Intent intent = new Intent(mRootView.getActivity(), SeparationPicActivity.class);
                                // The chosen path travels to SeparationPicActivity under the key
                                // "selecteCutPath".
                                intent.putExtra("selecteCutPath", path);
                                mRootView.getActivity().startActivity(intent);
                            }

                            // Cancelling the picker does nothing, so the user stays on the main
                            // screen.
                            @Override
                            public void onCancel() {
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each injected reference is cleared only after super.onDestroy() has returned.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
