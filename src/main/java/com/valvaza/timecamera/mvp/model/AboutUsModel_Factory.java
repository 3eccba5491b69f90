/*
 * Dagger factory that builds a new AboutUsModel on every get(). It first pulls the repository
 * manager for the constructor, then hands one Gson and one Application, taken from their
 * providers, to the members injector's static setters. create only wraps the three providers.
 * newInstance covers the constructor step alone.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsModel get() {
    // The model must exist before the two setters below can write its fields, so construction
    // comes first and injection follows.
    AboutUsModel instance = new AboutUsModel(repositoryManagerProvider.get());
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: mGson and mApplication stay null until injectMGson and
   * injectMApplication are called on the result.
   */
  public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
