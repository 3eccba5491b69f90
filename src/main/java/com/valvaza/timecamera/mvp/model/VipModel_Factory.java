/*
 * Produces VipModel objects for Dagger. get() calls the constructor with a repository manager and
 * then stores a Gson and an Application through VipModel_MembersInjector's static setters. Each
 * call builds a new model and asks every provider again.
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
public final class VipModel_Factory implements Factory<VipModel> {
    // Supplies the repository manager that all four VipModel network calls depend on.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VipModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                            Provider<Gson> mGsonProvider,
                            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public VipModel get() {
        VipModel instance = new VipModel(repositoryManagerProvider.get());
        // Construction comes first because these setters write into an existing instance.
        VipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    // Stores the providers without calling any of them.
    public static VipModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                          Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
        return new VipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    // Uses only the constructor, so mGson and mApplication stay unset.
    public static VipModel newInstance(IRepositoryManager repositoryManager) {
        return new VipModel(repositoryManager);
    }
}
