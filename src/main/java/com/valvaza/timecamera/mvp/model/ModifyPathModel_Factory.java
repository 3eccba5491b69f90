/*
 * Builds ModifyPathModel instances for dependency injection. get() constructs the model with a
 * repository manager, then sets its Gson and Application fields through
 * ModifyPathModel_MembersInjector. Each get() call creates a new model object, so any caching or
 * sharing must come from whoever holds this factory.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPathModel_Factory implements Factory<ModifyPathModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPathModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPathModel get() {
    // The constructor runs first, and mGson and mApplication stay null until the two inject calls
    // below have run.
    ModifyPathModel instance = new ModifyPathModel(repositoryManagerProvider.get());
    ModifyPathModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPathModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPathModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPathModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static ModifyPathModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPathModel(repositoryManager);
  }
}
