/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.base;

import android.app.Application;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

/**
 * The application class the manifest names. All start-up work is done by AppDelegate.
 */
public class BaseApplication extends Application {
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate = new AppDelegate(this);
        mAppDelegate.onCreate();
    }

    public AppComponent getAppComponent() {
        return mAppDelegate;
    }
}
