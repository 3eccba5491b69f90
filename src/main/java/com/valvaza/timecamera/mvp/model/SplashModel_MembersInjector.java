/*
 * Sets the Gson and Application fields of an existing SplashModel. injectMembers reads both
 * providers and delegates to the static setters. SplashModel_Factory also calls those setters
 * directly after building a model.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SplashModel_MembersInjector(Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SplashModel> create(Provider<Gson> mGsonProvider,
                                                      Provider<Application> mApplicationProvider) {
        return new SplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SplashModel instance) {
        // Gson is set first and Application second; each provider is asked once per call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Direct assignment with no null check; calling it again overwrites the field.
    public static void injectMGson(SplashModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SplashModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
