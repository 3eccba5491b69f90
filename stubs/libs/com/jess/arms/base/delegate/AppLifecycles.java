/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.base.delegate;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * App-level start-up work that a ConfigModule registers; it runs once the AppComponent is built.
 */
public interface AppLifecycles {

    void onCreate(@NonNull Application application);
}
