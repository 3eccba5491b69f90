/*
 * Mixed helpers used across the app: JSON and MD5 building, device and network queries, list
 * scrolling, a loading dialog, empty checks, random names, and the WeChat pay timestamp, nonce and
 * signature. Several read the application context from BaseUtils.getContext, so BaseUtils.init
 * must have run first.
 */
package com.valvaza.timecamera.app.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.timecamera.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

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
            // values must be at least as long as keys; extra values are ignored, a repeated key
            // overwrites the earlier one, and a null value leaves its key out.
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
                // Masking with 0xff stops negative bytes from sign-extending into eight hex
                // digits, so each byte gives exactly two characters and 16 bytes give 32.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform has to provide, so this wrapper is not
            // expected to be reached.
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

    public static String getBrand(Context context) {
        return Build.BRAND;
    }

    public static boolean isNetworkEnabled() {
        ConnectivityManager manager = (ConnectivityManager) BaseUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    /**
     * 列表滚动到第 n 项，并让它在顶部
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        // Offset 0 aligns item n with the top edge; requestLayout makes the jump take effect on
        // the next layout pass.
        manager.scrollToPositionWithOffset(n, 0);
        recyclerView.requestLayout();
    }

    /**
     * 加载中对话框（未显示），不能取消
     */
    public static Dialog showLoadingDialog(Context context) {
        // The caller must show and dismiss the dialog; setCancelable(false) also ignores the back
        // key.
        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        FrameLayout content = new FrameLayout(context);
        content.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 对象为 null，或是空的集合
     */
    public static boolean isNull(Object obj) {
        // Only Collection is checked, so an empty map, array or string counts as not empty.
        return obj == null || (obj instanceof Collection && ((Collection<?>) obj).isEmpty());
    }

    public static boolean isNullOrZeroLength(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotNullOrZeroLength(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 随机文件名：时间加四位随机数
     */
    public static String generateRandom() {
        // 14 digits of local time, then 1000 + nextInt(9000), which is always a four-digit number
        // from 1000 to 9999; names made in the same second differ only in that suffix.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + (1000 + new Random().nextInt(9000));
    }

    /**
     * 微信支付的时间戳（秒）
     */
    public static long genTimeStamp() {
        // Seconds since the epoch, truncated from milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 微信支付的随机字符串
     */
    public static String genNonceStr() {
        // MD5 of a number from 0 to 9999, so the result is always 32 lowercase hex characters.
        return toMd5(String.valueOf(new Random().nextInt(10000)));
    }

    /**
     * 微信支付签名：参数按顺序拼成k=v&，最后拼上商户密钥，md5后转大写
     */
    public static String genAppSign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // The pairs follow the map's iteration order, with empty values still appended. For
        // example, {appid=a, noncestr=b} gives appid=a&noncestr=b&key=..., and that whole string
        // is hashed.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append("YOUR_WECHAT_API_KEY");
        // Upper-casing turns the 32 hex digits into capitals.
        return toMd5(builder.toString()).toUpperCase();
    }
}
