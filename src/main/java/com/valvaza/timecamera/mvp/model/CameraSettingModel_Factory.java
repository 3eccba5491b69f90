/*
 * Creates CameraSettingModel instances for dependency injection. get() builds the model with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * members injector. Every call to get() queries the providers again and returns a new model
 * object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSettingModel_Factory implements Factory<CameraSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraSettingModel get() {
    // The constructor receives only the repository manager, so the two field dependencies are null
    // until the following lines assign them.
    CameraSettingModel instance = new CameraSettingModel(repositoryManagerProvider.get());
    CameraSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers for later use. Nothing is drawn from them until get() runs.
   */
  public static CameraSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so Gson and Application stay null.
   */
  public static CameraSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraSettingModel(repositoryManager);
  }
}
