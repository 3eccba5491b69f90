/*
 * Creates PicSlideModel objects. get() constructs one with the repository manager from its
 * provider, then sets mGson and mApplication via PicSlideModel_MembersInjector. Every get() call
 * yields a new object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicSlideModel_Factory implements Factory<PicSlideModel> {
  /**
   * Providers are stored and only queried inside get(), so each dependency is resolved when a
   * model is built, not when the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicSlideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PicSlideModel get() {
    PicSlideModel instance = new PicSlideModel(repositoryManagerProvider.get());
    PicSlideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicSlideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static PicSlideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PicSlideModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so both injected fields remain null.
   */
  public static PicSlideModel newInstance(IRepositoryManager repositoryManager) {
    return new PicSlideModel(repositoryManager);
  }
}
