/*
 * Supplies PuzzleEditModel objects to the injection graph. get() first calls the constructor with
 * the provided repository manager, then sets mGson and mApplication through
 * PuzzleEditModel_MembersInjector. It returns a new object on every call.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzleEditModel_Factory implements Factory<PuzzleEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PuzzleEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PuzzleEditModel get() {
    // Field injection cannot come before this line, because the injector writes into the
    // constructed object.
    PuzzleEditModel instance = new PuzzleEditModel(repositoryManagerProvider.get());
    PuzzleEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PuzzleEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PuzzleEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the three providers; nothing is resolved until get() is called.
    return new PuzzleEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static PuzzleEditModel newInstance(IRepositoryManager repositoryManager) {
    return new PuzzleEditModel(repositoryManager);
  }
}
