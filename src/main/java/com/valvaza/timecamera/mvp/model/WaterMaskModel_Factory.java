/*
 * Creates WaterMaskModel objects for Dagger. The repository manager is passed to the constructor,
 * and Gson and Application are then written through WaterMaskModel_MembersInjector, so these
 * fields are usable only after get returns.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterMaskModel_Factory implements Factory<WaterMaskModel> {
  /**
   * A provider is consulted each time get runs, and no value is kept in this factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterMaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterMaskModel get() {
    // Construction comes first, so the injected fields are still null while the constructor runs.
    WaterMaskModel instance = new WaterMaskModel(repositoryManagerProvider.get());
    WaterMaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterMaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterMaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterMaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only the repository manager. mGson and mApplication stay null until the injector helpers
   * are applied to the result.
   */
  public static WaterMaskModel newInstance(IRepositoryManager repositoryManager) {
    return new WaterMaskModel(repositoryManager);
  }
}
