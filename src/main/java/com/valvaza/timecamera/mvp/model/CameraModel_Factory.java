/*
 * Creates CameraModel instances for dependency injection. get() constructs the model with the
 * repository manager, then sets the Gson and Application fields through the members injector. Each
 * call to get() queries every provider again and returns a new model object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraModel_Factory implements Factory<CameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraModel get() {
    // Only the repository manager goes through the constructor. The field dependencies are null
    // until the injector calls below run.
    CameraModel instance = new CameraModel(repositoryManagerProvider.get());
    CameraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without querying any of them; values are drawn only when get() is
   * called.
   */
  public static CameraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving Gson and Application null.
   */
  public static CameraModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraModel(repositoryManager);
  }
}
