/*
 * Produces ShareWaterPicModel objects for Dagger. get() calls the constructor with a repository
 * manager from its provider. It then takes a Gson and an Application from the other providers and
 * writes them through ShareWaterPicModel_MembersInjector's static setters. A fresh model comes
 * back on every call, while whether the injected objects are shared depends on the providers
 * passed in.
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
public final class ShareWaterPicModel_Factory implements Factory<ShareWaterPicModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    // Read once per get() to fill the model's mGson field.
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ShareWaterPicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ShareWaterPicModel get() {
        ShareWaterPicModel instance = new ShareWaterPicModel(repositoryManagerProvider.get());
        // Construction must come first because the setters need an existing instance to write
        // into.
        ShareWaterPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ShareWaterPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    // Static entry point that only stores the providers; none is called here.
    public static ShareWaterPicModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> mGsonProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new ShareWaterPicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    // Runs only the constructor, so the two injected fields are not filled by this path.
    public static ShareWaterPicModel newInstance(IRepositoryManager repositoryManager) {
        return new ShareWaterPicModel(repositoryManager);
    }
}
