/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Does the application's start-up: reads the ConfigModules named in the manifest, builds the
 * AppComponent from their options, then runs the AppLifecycles they register.
 */
public final class AppDelegate implements AppComponent {
    private static final String MODULE_VALUE = "ConfigModule";
    private final Application mApplication;
    private Gson mGson;
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();

    public AppDelegate(Application application) {
        this.mApplication = application;
    }

    public void onCreate() {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<AppLifecycles> lifecycles = new ArrayList<>();
        for (ConfigModule module : parseModules()) {
            module.applyOptions(mApplication, builder);
            // Only app lifecycles are collected. MVPArms also asks each ConfigModule for activity
            // and fragment lifecycle callbacks, which this stub never requests.
            module.injectAppLifecycle(mApplication, lifecycles);
        }
        GlobalConfigModule config = builder.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        config.gsonConfiguration.configGson(mApplication, gsonBuilder);
        mGson = gsonBuilder.create();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        config.okhttpConfiguration.configOkhttp(mApplication, okhttpBuilder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        mRepositoryManager = new RepositoryManager(retrofit);
        mRxErrorHandler = new RxErrorHandler(mApplication);
        AppManager.getAppManager().init(mApplication);

        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(mApplication);
        }
    }

    private List<ConfigModule> parseModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return modules;
            }
            for (String key : metaData.keySet()) {
                if (MODULE_VALUE.equals(metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read the ConfigModule from the manifest", e);
        }
        return modules;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
