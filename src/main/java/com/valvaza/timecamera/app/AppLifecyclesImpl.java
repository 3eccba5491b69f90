/*
 * Runs app-wide setup when the Application is created: the shared utility context, the database,
 * first-run camera defaults and, only once privacy consent is stored, the share SDK.
 */
package com.valvaza.timecamera.app;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.greendao.GreenDaoHelper;

import cn.sharesdk.framework.ShareSDK;

/**
 * Application的生命周期
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * 360渠道包隐藏推广入口
     */
    public static boolean is360 = false;

    @Override
    public void onCreate(@NonNull Application application) {
        // This runs first because FileUtil.getAppCacheDir and GeneralUtils take their context from
        // BaseUtils.getContext.
        BaseUtils.init(application);
        GreenDaoHelper.initDatabase(application);
        // 首次启动的默认设置：相机显示时间水印和底部软件水印，照片另存到系统相册目录，都可在相机设置中修改
        if (SpManager.getmSavePath(application) == null) {
            SpManager.setmSavePath(application, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/TimeCamera/");
            SpManager.setIsWaterMask(application, true);
            SpManager.setIsOpenSortWater(application, true);
        }
        // If consent has not been stored yet, the SDK is left uninitialized at startup and initSDK
        // has to be called separately with the Application.
        if (SpManager.getIsCompliance(application)) {
            initSDK(application);
        }
    }

    /**
     * 用户同意隐私协议后才初始化第三方SDK
     */
    public static void initSDK(Application application) {
        ShareSDK.initSDK(application);
    }
}
