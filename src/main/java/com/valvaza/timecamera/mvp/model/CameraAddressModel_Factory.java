/*
 * Creates CameraAddressModel instances for dependency injection. get() builds the model with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * members injector. Every call to get() queries all three providers again and returns a new model
 * object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraAddressModel_Factory implements Factory<CameraAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraAddressModel get() {
    // The constructor takes only the repository manager, so the Gson and Application fields stay
    // null until the next two lines assign them.
    CameraAddressModel instance = new CameraAddressModel(repositoryManagerProvider.get());
    CameraAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers. None of them is queried until get() runs.
   */
  public static CameraAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its Gson and Application fields remain null.
   */
  public static CameraAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new CameraAddressModel(repositoryManager);
  }
}
