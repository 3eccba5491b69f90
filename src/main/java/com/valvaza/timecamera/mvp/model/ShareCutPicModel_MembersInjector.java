/*
 * Sets the two injected fields on a ShareCutPicModel that has already been built. injectMembers
 * reads both providers and forwards to the static setters. ShareCutPicModel_Factory also calls
 * those setters directly, with values it fetched itself.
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
public final class ShareCutPicModel_MembersInjector implements MembersInjector<ShareCutPicModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareCutPicModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareCutPicModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new ShareCutPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareCutPicModel instance) {
        // Gson is injected before Application. Neither setter checks for null, so a provider that
        // returns null leaves that field null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Writes the field directly with no checks; a second call replaces the earlier value.
    public static void injectMGson(ShareCutPicModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShareCutPicModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
