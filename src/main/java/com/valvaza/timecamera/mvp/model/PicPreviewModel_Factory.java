/*
 * Produces PicPreviewModel objects for the injection graph. get() calls the constructor with the
 * repository manager, then hands the new object to PicPreviewModel_MembersInjector's static
 * methods to set mGson and mApplication. A fresh model is built on every get() call.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicPreviewModel_Factory implements Factory<PicPreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicPreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PicPreviewModel get() {
    // Constructor injection must come before field injection, since the injector methods need the
    // object to exist.
    PicPreviewModel instance = new PicPreviewModel(repositoryManagerProvider.get());
    PicPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PicPreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicPreviewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication unset, so callers must inject them separately
   * if they are needed.
   */
  public static PicPreviewModel newInstance(IRepositoryManager repositoryManager) {
    return new PicPreviewModel(repositoryManager);
  }
}
