/*
 * Turns image file paths into content Uris under one FileProvider authority and starts a send
 * intent that grants read permission on them. The intent either opens the system chooser or
 * targets a single package picked by a tag string. Both share paths build their Uris through
 * toUris first.
 */
package com.valvaza.timecamera.app.utils;

import com.valvaza.timecamera.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 把图片交给QQ、微信、微博自己的分享页面
 */
public class ShareUtils {

    /**
     * Must equal the authority of a FileProvider registered for this app; getUriForFile throws
     * IllegalArgumentException when a path lies outside that provider's configured directories.
     */
    public static final String AUTHORITY = "com.valvaza.timecamera.fileprovider";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_SINA = "com.sina.weibo";

    /**
     * 文件路径转为本应用 FileProvider 的 Uri，供其它应用读取
     */
    private static ArrayList<Uri> toUris(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(activity, AUTHORITY, new File(path)));
        }
        return uris;
    }

    /**
     * 由用户在系统分享面板中选择应用
     */
    public static void shareImages(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = toUris(activity, paths);
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
    }

    /**
     * @param tag shareQQ、shareWeChat或shareSina
     */
    public static void shareImages(Activity activity, String tag, List<String> paths) {
        String packageName;
        String appName;
        // A null tag throws NullPointerException here; any unrecognized tag falls to the default
        // branch and targets PACKAGE_SINA.
        switch (tag) {
            case "shareQQ":
                packageName = PACKAGE_QQ;
                appName = "QQ";
                break;
            case "shareWeChat":
                packageName = PACKAGE_WECHAT;
                appName = "微信";
                break;
            default:
                packageName = PACKAGE_SINA;
                appName = "微博";
                break;
        }
        ArrayList<Uri> uris = toUris(activity, paths);
        // Exactly one Uri uses ACTION_SEND with a single EXTRA_STREAM. Any other count, including
        // an empty list, uses ACTION_SEND_MULTIPLE with a list extra, so three paths give a list
        // of three.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE)
                .setType("image/*")
                .setPackage(packageName)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // When no activity in the target package accepts the intent, a toast names the app and
        // nothing starts, so startActivity is never reached with an unresolvable intent.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show("未安装" + appName + "，无法分享");
            return;
        }
        activity.startActivity(intent);
    }
}
