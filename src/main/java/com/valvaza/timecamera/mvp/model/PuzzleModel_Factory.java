/*
 * Builds PuzzleModel objects for injection. get() constructs one with the provided repository
 * manager, which getPuzzle later uses to obtain the Api service, then sets mGson and mApplication
 * through PuzzleModel_MembersInjector. Each get() call returns a new object.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzleModel_Factory implements Factory<PuzzleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PuzzleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PuzzleModel get() {
    // Constructor injection runs first, since the field setters below need the object to exist.
    PuzzleModel instance = new PuzzleModel(repositoryManagerProvider.get());
    PuzzleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PuzzleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PuzzleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PuzzleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; only the repository manager is supplied.
   */
  public static PuzzleModel newInstance(IRepositoryManager repositoryManager) {
    return new PuzzleModel(repositoryManager);
  }
}
