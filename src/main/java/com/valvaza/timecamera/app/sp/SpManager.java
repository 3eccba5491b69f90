/*
 * Wraps SharedPreferencesSava so each app setting has a static getter and setter. Every call takes
 * its context from BaseUtils.getContext(), so the Context parameters are not consulted. Each
 * setting uses one string, passed twice, for both reading and writing. Renaming it on only one
 * side would stop the getter seeing what the setter stored. Getters read storage on each call, not
 * the static fields beside them.
 */
package com.valvaza.timecamera.app.sp;

import android.content.Context;

import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;

/**
 * sp数据存储
 */
public class SpManager {

    /**
     * 是否接收了用户协议
     */
    private static boolean mIsCompliance;
    /**
     * 第一次打开
     */
    private static boolean mNoFirstRun;
    /**
     * 是否Vip
     */
    private static boolean isVip;

    /**
     * The answer comes from the mIsCompliance entry, which only setIsCompliance writes.
     */
    public static boolean getIsCompliance(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsCompliance","mIsCompliance");
    }

    public static void setIsCompliance(Context mContext, boolean mIsCompliance) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsCompliance","mIsCompliance",mIsCompliance);
    }

    /**
     * Takes no context, unlike setNoFirstRun, and reads the entry that setNoFirstRun writes.
     */
    public static boolean getNoFirstRun() {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mNoFirstRun","mNoFirstRun");
    }

    public static void setNoFirstRun(Context mContext, boolean mNoFirstRun) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mNoFirstRun","mNoFirstRun",mNoFirstRun);
    }

    /**
     * An int setting, read with getIntValue under mIsDay; setIsDay must keep the same name.
     */
    public static int getIsDay(Context mContext) {
        return SharedPreferencesSava.getInstance().getIntValue(BaseUtils.getContext(),"mIsDay","mIsDay");
    }

    public static void setIsDay(Context mContext, int mIsDay) {
        SharedPreferencesSava.getInstance().savaIntValue(BaseUtils.getContext(),"mIsDay","mIsDay",mIsDay);
    }

    /**
     * Reads the isVip entry written by setIsVip, not the isVip field.
     */
    public static boolean getIsVip() {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"isVip","isVip");
    }

    /**
     * The argument mIsOpenSortWater is stored under isVip, not under the mIsOpenSortWater entry
     * used by setIsOpenSortWater.
     */
    public static void setIsVip(boolean mIsOpenSortWater) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"isVip","isVip",mIsOpenSortWater);
    }

    /**
     * setUserBean updates this field, but getUserBean reads back from preferences rather than from
     * it.
     */
    private static UserBean mUserBean;
    public static void setUserBean(UserBean userBean) {
        mUserBean = userBean;
        SharedPreferencesSava.getInstance().savaObject(BaseUtils.getContext(),"mUserBean","mUserBean",userBean);
    }
    public static UserBean getUserBean(){
        // The cast is unchecked at compile time. If an object of another type were stored under
        // mUserBean, it would throw ClassCastException at runtime.
        return (UserBean) SharedPreferencesSava.getInstance().getObject(BaseUtils.getContext(),"mUserBean","mUserBean");
    }

    //----------------------------------------------------//

    /**
     * 水印
     */
    private static boolean mIsWaterMask;

    /**
     * The watermark setting is read from the mIsWaterMask entry, the same name setIsWaterMask
     * writes.
     */
    public static boolean getIsWaterMask(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsWaterMask","mIsWaterMask");
    }

    public static void setIsWaterMask(Context mContext, boolean mIsWaterMask) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsWaterMask","mIsWaterMask",mIsWaterMask);
    }

    /**
     * 是否打开灯光
     */
    private static boolean mIsOpenLight;

    /**
     * Reads mIsOpenLight; mContext is ignored like every other context argument here.
     */
    public static boolean getIsOpenLight(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsOpenLight","mIsOpenLight");
    }

    public static void setIsOpenLight(Context mContext, boolean mIsOpenLight) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsOpenLight","mIsOpenLight",mIsOpenLight);
    }

    /**
     * 是否开启镜像
     */
    private static boolean mIsOpenMirror;

    /**
     * Reads the mIsOpenMirror entry written by setIsOpenMirror.
     */
    public static boolean getIsOpenMirror(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsOpenMirror","mIsOpenMirror");
    }

    public static void setIsOpenMirror(Context mContext, boolean mIsOpenMirror) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsOpenMirror","mIsOpenMirror",mIsOpenMirror);
    }

    /**
     * 是否开启水印排序
     */
    private static boolean mIsOpenSortWater;

    /**
     * Reads mIsOpenSortWater, which setIsVip does not touch despite its parameter name.
     */
    public static boolean getIsOpenSortWater(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsOpenSortWater","mIsOpenSortWater");
    }

    public static void setIsOpenSortWater(Context mContext, boolean mIsOpenSortWater) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsOpenSortWater","mIsOpenSortWater",mIsOpenSortWater);
    }

    /**
     * 是否开启保存个性配置
     */
    private static boolean mIsOpenSave;

    /**
     * Reads the mIsOpenSave entry written by setIsOpenSave.
     */
    public static boolean getIsOpenSave(Context mContext) {
        return SharedPreferencesSava.getInstance().getBooleanValue(BaseUtils.getContext(),"mIsOpenSave","mIsOpenSave");
    }

    public static void setIsOpenSave(Context mContext, boolean mIsOpenSave) {
        SharedPreferencesSava.getInstance().savaBooleanValue(BaseUtils.getContext(),"mIsOpenSave","mIsOpenSave",mIsOpenSave);
    }

    /**
     * 长按随机保存的照片路径
     */
    private static String mSavePath;

    /**
     * Returns the saved-photo path stored by setmSavePath, read with getStringValue.
     */
    public static String getmSavePath(Context mContext) {
        return SharedPreferencesSava.getInstance().getStringValue(BaseUtils.getContext(),"mSavePath","mSavePath");
    }

    public static void setmSavePath(Context mContext, String mSavePath) {
        SharedPreferencesSava.getInstance().savaStringValue(BaseUtils.getContext(),"mSavePath","mSavePath",mSavePath);
    }

    private static String mRecordingPath;

    /**
     * Returns the recording path from the mRecordingPath entry; setmRecordingPath must use the
     * same name.
     */
    public static String getmRecordingPath(Context mContext) {
        return SharedPreferencesSava.getInstance().getStringValue(BaseUtils.getContext(),"mRecordingPath","mRecordingPath");

    }

    public static void setmRecordingPath(Context mContext, String mRecordingPath) {
        SharedPreferencesSava.getInstance().savaStringValue(BaseUtils.getContext(),"mRecordingPath","mRecordingPath",mRecordingPath);
    }

    private static VipStatusBean mVipStatusBean;





}
