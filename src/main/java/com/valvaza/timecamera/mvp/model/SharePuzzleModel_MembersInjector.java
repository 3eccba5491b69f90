/*
 * Fills the Gson and Application fields of an existing SharePuzzleModel. injectMembers gets one
 * value from each provider and passes it to the matching static setter. SharePuzzleModel_Factory
 * also calls those setters straight after it constructs a model.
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
public final class SharePuzzleModel_MembersInjector implements MembersInjector<SharePuzzleModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SharePuzzleModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SharePuzzleModel> create(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new SharePuzzleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SharePuzzleModel instance) {
        // The providers are asked on every call, so injecting the same model twice may store
        // different objects if the providers return new ones.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Plain assignment with no checks; null is stored as given.
    public static void injectMGson(SharePuzzleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SharePuzzleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
