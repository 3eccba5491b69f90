/*
 * Builds WaterMaskEditModel objects for Dagger from three providers. The repository manager goes
 * into the constructor, and Gson and Application are then set through the static helpers of
 * WaterMaskEditModel_MembersInjector.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterMaskEditModel_Factory implements Factory<WaterMaskEditModel> {
  /**
   * Each provider is asked for a value on every get call, and nothing is cached in this class.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterMaskEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaterMaskEditModel get() {
    // The constructor runs before the two fields are set, so mGson and mApplication are still null
    // inside it.
    WaterMaskEditModel instance = new WaterMaskEditModel(repositoryManagerProvider.get());
    WaterMaskEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaterMaskEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaterMaskEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterMaskEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only the constructor argument. mGson and mApplication stay null until injectMGson and
   * injectMApplication are called on the result.
   */
  public static WaterMaskEditModel newInstance(IRepositoryManager repositoryManager) {
    return new WaterMaskEditModel(repositoryManager);
  }
}
