package com.valvaza.timecamera.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.valvaza.timecamera.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用工具类
 */
public class GeneralUtils {

    /**
     * 接口中使用的应用名称
     */
    public static String getAppName() {
        return BaseUtils.getContext().getString(R.string.app_name);
    }

    /**
     * 按顺序把键值对拼成json字符串
     */
    public static String getJson(String[] keys, String[] values) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < keys.length; i++) {
                jsonObject.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 32位小写md5
     */
    public static String toMd5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 设备标识(ANDROID_ID)
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
