/*
 * Creates CardModel instances for dependency injection. get() constructs the model with the
 * repository manager from its provider, then fills the Gson and Application fields through the
 * members injector. Each call to get() queries all three providers again and returns a new model
 * object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardModel_Factory implements Factory<CardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardModel get() {
    // Only the repository manager goes through the constructor. The Gson and Application fields
    // stay null until the following two lines set them.
    CardModel instance = new CardModel(repositoryManagerProvider.get());
    CardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection. The database methods do not read Gson or Application,
   * so they work on such an instance.
   */
  public static CardModel newInstance(IRepositoryManager repositoryManager) {
    return new CardModel(repositoryManager);
  }
}
