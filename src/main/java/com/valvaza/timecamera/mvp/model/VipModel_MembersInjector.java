/*
 * Sets the Gson and Application fields on a VipModel that has already been built. injectMembers
 * fetches one value from each provider and forwards it to a static setter. VipModel_Factory also
 * calls those setters directly after building a model.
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
public final class VipModel_MembersInjector implements MembersInjector<VipModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VipModel_MembersInjector(Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VipModel> create(Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
        return new VipModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VipModel instance) {
        // The providers are asked on every call, Gson first and Application second.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Assigns directly with no check; null is stored as given.
    public static void injectMGson(VipModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VipModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
