/*
 * File helpers for creating folders, checking paths, URIs and asset entries, copying files,
 * choosing a cache folder, and telling the media scanner about a new file. Most failures end in a
 * false result or a log entry rather than an exception.
 */
package com.valvaza.timecamera.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 文件工具类
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 创建文件夹（含上级目录）
     */
    public static void createFolder(String path) {
        // Nothing happens when the path already exists, even if it is a file rather than a folder.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean fileIsExists(String path) {
        // A null path gives false; unlike isFile, this is also true for folders.
        return path != null && new File(path).exists();
    }

    /**
     * 是否是已存在的普通文件
     */
    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * 复制文件，目标所在的文件夹不存在时一并创建
     */
    public static void copyFile(String oldPath, String newPath) {
        File target = new File(newPath);
        if (target.getParentFile() != null) {
            // Missing target folders are created first; for folders that already exist, mkdirs
            // just returns false.
            target.getParentFile().mkdirs();
        }
        // An existing target is overwritten. Errors, including a missing source, are logged and
        // not rethrown.
        try (InputStream in = new FileInputStream(oldPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e(TAG, "copyFile: " + oldPath + " -> " + newPath, e);
        }
    }

    /**
     * 应用的缓存目录
     */
    public static String getAppCacheDir() {
        return getDiskCachePath(BaseUtils.getContext());
    }

    /**
     * 优先使用外部缓存目录，不可用时使用内部缓存目录
     */
    public static String getDiskCachePath(Context context) {
        // The external cache can be null, for example when shared storage is unavailable, so the
        // internal cache folder is used instead.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath();
    }

    /**
     * 文件路径转为 file Uri，其它字符串（如裁剪返回的 content/file Uri）按 Uri 解析
     */
    public static Uri getUri(String path) {
        return isFile(path) ? Uri.fromFile(new File(path)) : Uri.parse(path);
    }

    /**
     * Uri指向的内容是否能打开
     */
    public static boolean isFileExists(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        // Opening a stream is the existence test, so it also works for content URIs that File
        // cannot see; the stream is closed right away.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /**
     * assets的dir目录下是否有该文件
     */
    public static boolean isFileExists(Context context, String fileName, String dir) {
        try {
            String[] names = context.getAssets().list(dir);
            // Only the direct listing of dir is checked, not its subfolders, and a null fileName
            // gives false.
            return fileName != null && names != null && Arrays.asList(names).contains(fileName);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 通知媒体库扫描新文件，使其出现在相册中
     */
    public static void updateMedia(Context context, String path) {
        // The broadcast asks the media scanner to index this one file so it shows up in the
        // gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
