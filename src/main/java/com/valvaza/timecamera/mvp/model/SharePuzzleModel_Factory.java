/*
 * Makes SharePuzzleModel objects for Dagger. Each get() call builds a new model from the
 * repository manager provider. It then takes a Gson and an Application from their providers and
 * stores them through SharePuzzleModel_MembersInjector's static setters. The order is constructor
 * first, fields second, so the model is complete only once get() returns.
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
public final class SharePuzzleModel_Factory implements Factory<SharePuzzleModel> {
    // Supplies the repository manager that the model passes to its base class.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SharePuzzleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SharePuzzleModel get() {
        SharePuzzleModel instance = new SharePuzzleModel(repositoryManagerProvider.get());
        // The injector's static setters are reused, so field assignment works the same way as in
        // SharePuzzleModel_MembersInjector.injectMembers.
        SharePuzzleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SharePuzzleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    // Wraps the providers without calling them; values are fetched later, once for each get().
    public static SharePuzzleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        return new SharePuzzleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    // Calls only the constructor and leaves mGson and mApplication unset.
    public static SharePuzzleModel newInstance(IRepositoryManager repositoryManager) {
        return new SharePuzzleModel(repositoryManager);
    }
}
