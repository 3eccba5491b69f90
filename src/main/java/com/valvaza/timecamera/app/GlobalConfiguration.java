/*
 * Sets the network framework's global options: base URL, Gson settings, OkHttp timeouts, and an
 * interceptor that sends every request through apiUrl. It also registers AppLifecyclesImpl. apiUrl
 * reads a system property on each call, so the same host override applies to OkhttpManager
 * downloads, which call it directly.
 */
package com.valvaza.timecamera.app;

import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.valvaza.timecamera.mvp.model.api.Api;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * App全局配置信息，在AndroidManifest中声明
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * 设置该系统属性(如 http://127.0.0.1:8080)后，所有接口请求改发到这个地址，路径和参数不变
     */
    public static final String API_HOST = "timecamera.apiHost";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN)
                // 支持序列化null值，支持复杂key的Map
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder
                        .serializeNulls()
                        .enableComplexMapKeySerialization())
                .okhttpConfiguration((context1, okhttpBuilder) -> okhttpBuilder
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(chain -> {
                            Request request = chain.request();
                            // The base URL stays Api.APP_DOMAIN; only scheme, host and port are
                            // swapped, at the moment each request is sent.
                            return chain.proceed(request.newBuilder().url(apiUrl(request.url())).build());
                        }));
    }

    /**
     * 接口地址：设置了API_HOST时换成该地址，路径和参数不变
     */
    public static HttpUrl apiUrl(HttpUrl url) {
        // The property is read on every call, so it can change at runtime; if it does not parse as
        // an http or https URL, parse returns null and the original URL is kept.
        HttpUrl host = HttpUrl.parse(System.getProperty(API_HOST, ""));
        if (host == null) {
            return url;
        }
        return url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }
}
