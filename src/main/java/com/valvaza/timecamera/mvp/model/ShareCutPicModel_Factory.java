/*
 * Builds ShareCutPicModel objects for Dagger. get() first takes a repository manager from its
 * provider and passes it to the constructor. It then takes a Gson and an Application from the
 * other two providers and hands them to the static setters on ShareCutPicModel_MembersInjector.
 * Every get() call builds a new model and asks each provider again.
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
public final class ShareCutPicModel_Factory implements Factory<ShareCutPicModel> {
    // Supplies the constructor argument for each model this factory builds.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareCutPicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareCutPicModel get() {
        ShareCutPicModel instance = new ShareCutPicModel(repositoryManagerProvider.get());
        // The fields are set only after the constructor returns, so the constructor cannot use
        // mGson or mApplication.
        ShareCutPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareCutPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    // Only stores the three providers; nothing is asked of them until get() runs.
    public static ShareCutPicModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        return new ShareCutPicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    // Skips both field setters, so a model built this way has none of the injected values until
    // something calls the injector.
    public static ShareCutPicModel newInstance(IRepositoryManager repositoryManager) {
        return new ShareCutPicModel(repositoryManager);
    }
}
