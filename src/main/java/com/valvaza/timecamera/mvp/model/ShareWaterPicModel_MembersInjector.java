/*
 * Injects Gson and Application into a ShareWaterPicModel that has already been built.
 * injectMembers fetches one value per provider and passes each to a static setter.
 * ShareWaterPicModel_Factory calls the same setters right after constructing a model, so both
 * paths set the fields the same way.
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
public final class ShareWaterPicModel_MembersInjector implements MembersInjector<ShareWaterPicModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareWaterPicModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ShareWaterPicModel> create(Provider<Gson> mGsonProvider,
                                                             Provider<Application> mApplicationProvider) {
        return new ShareWaterPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ShareWaterPicModel instance) {
        // Providers are asked again on each call, and Gson is always set before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Assigns without checking, so a null argument simply stores null.
    public static void injectMGson(ShareWaterPicModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ShareWaterPicModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
