/*
 * Fills the Gson and Application fields of an existing TrackModel. injectMembers takes one value
 * from each provider and passes it to the matching static setter. TrackModel_Factory calls the
 * same setters after it constructs a model.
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
public final class TrackModel_MembersInjector implements MembersInjector<TrackModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrackModel_MembersInjector(Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TrackModel> create(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        return new TrackModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TrackModel instance) {
        // Each call asks both providers again; Gson is always set before Application.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Plain assignment: no null check, and a repeat call replaces the value.
    public static void injectMGson(TrackModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TrackModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
