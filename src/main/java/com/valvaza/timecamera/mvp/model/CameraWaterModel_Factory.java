/*
 * Creates CameraWaterModel instances for dependency injection. get() constructs the model with the
 * repository manager, then sets the Gson and Application fields through the members injector. Each
 * call to get() queries every provider again and returns a new model object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraWaterModel_Factory implements Factory<CameraWaterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraWaterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraWaterModel get() {
    // The constructor takes only the repository manager, so the field dependencies are null until
    // the two injector calls below run.
    CameraWaterModel instance = new CameraWaterModel(repositoryManagerProvider.get());
    CameraWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers. None of them is queried before get() runs.
   */
  public static CameraWaterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving Gson and Application null.
   */
  public static CameraWaterModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraWaterModel(repositoryManager);
  }
}
