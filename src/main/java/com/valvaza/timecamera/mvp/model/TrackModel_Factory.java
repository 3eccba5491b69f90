/*
 * Builds TrackModel objects for Dagger. get() constructs a model with a repository manager from
 * its provider. It then writes a Gson and an Application into it through
 * TrackModel_MembersInjector's static setters. Every call builds a new model and asks each
 * provider again.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TrackModel_Factory implements Factory<TrackModel> {
    // Source of the repository manager that getBannerList later uses to reach the Api service.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TrackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> mGsonProvider,
                              Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TrackModel get() {
        TrackModel instance = new TrackModel(repositoryManagerProvider.get());
        // The setters need an existing instance, which is why they run after the constructor.
        TrackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TrackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    // Only stores the three providers; it calls none of them.
    public static TrackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                            Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
        return new TrackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    // Runs the constructor alone; the injected fields stay unset.
    public static TrackModel newInstance(IRepositoryManager repositoryManager) {
        return new TrackModel(repositoryManager);
    }
}
