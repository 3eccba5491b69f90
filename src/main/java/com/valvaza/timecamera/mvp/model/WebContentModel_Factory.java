/*
 * Produces WebContentModel objects for Dagger. The repository manager is handed to the
 * constructor, and Gson and Application are then set through WebContentModel_MembersInjector's
 * static helpers.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebContentModel_Factory implements Factory<WebContentModel> {
  /**
   * Each provider is queried on every get call, and nothing is stored between calls.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebContentModel get() {
    // The constructor runs before injection, so mGson and mApplication are null inside it.
    WebContentModel instance = new WebContentModel(repositoryManagerProvider.get());
    WebContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor argument. The Gson and Application fields remain null unless the
   * injector helpers are applied afterwards.
   */
  public static WebContentModel newInstance(IRepositoryManager repositoryManager) {
    return new WebContentModel(repositoryManager);
  }
}
