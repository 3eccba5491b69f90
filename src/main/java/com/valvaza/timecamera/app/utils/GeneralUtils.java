package com.valvaza.timecamera.app.utils;

import com.valvaza.timecamera.R;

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
}
