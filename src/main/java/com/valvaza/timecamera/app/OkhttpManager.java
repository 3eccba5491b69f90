/*
 * Downloads a URL to a file with its own OkHttpClient and applies the same host override as the
 * framework client by passing the URL through GlobalConfiguration.apiUrl. downLoadFile enqueues
 * the call, streams the body into a .tmp file beside the destination, and renames that file only
 * after it has been written completely. Results go to the callback through a main-thread Handler.
 * One instance is shared through double-checked locking.
 */
package com.valvaza.timecamera.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：请求按 GlobalConfiguration.apiUrl 发往接口地址，结果回到主线程
 */
public class OkhttpManager {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile OkhttpManager sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkhttpManager() {
    }

    /**
     * The first call creates the instance under the class lock; later calls return it without
     * locking.
     */
    public static OkhttpManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OkhttpManager.class) {
                if (sInstance == null) {
                    sInstance = new OkhttpManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 下载到 destPath，先写临时文件，完整写入后才改名，失败时不留下文件
     */
    public <T> void downLoadFile(String url, String destPath, ReqCallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL fails at once, on the caller's thread, before any request is made.
        if (httpUrl == null) {
            callBack.onReqFailed("下载地址错误");
            return;
        }
        Request request = new Request.Builder().url(GlobalConfiguration.apiUrl(httpUrl)).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> callBack.onReqFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dest = new File(destPath);
                File temp = new File(destPath + ".tmp");
                // A non-2xx status is thrown inside this block so it shares the cleanup path. The
                // response and both streams are closed when the block ends, before the rename
                // below, so the temp file is complete when it is moved.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // Only the temp file is removed. dest is not touched, so a file already at
                    // destPath survives a failed download.
                    temp.delete();
                    mHandler.post(() -> callBack.onReqFailed(e.getMessage()));
                    return;
                }
                if (temp.renameTo(dest)) {
                    // Success carries no payload: the result is null whatever T is.
                    mHandler.post(() -> callBack.onReqSuccess(null));
                } else {
                    mHandler.post(() -> callBack.onReqFailed("保存失败"));
                }
            }
        });
    }
}
