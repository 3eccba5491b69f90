/*
 * Builds WorkRemarkModel objects for Dagger. The repository manager is passed to the constructor,
 * and Gson and Application are then written through the static helpers of
 * WorkRemarkModel_MembersInjector.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkRemarkModel_Factory implements Factory<WorkRemarkModel> {
  /**
   * The providers are asked for values on each get call, and none are cached in this class.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkRemarkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkRemarkModel get() {
    // Construction happens before injection, so the two fields are still null inside the
    // constructor.
    WorkRemarkModel instance = new WorkRemarkModel(repositoryManagerProvider.get());
    WorkRemarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkRemarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkRemarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkRemarkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fills only the constructor argument. mGson and mApplication stay null unless the injector
   * helpers run on the result.
   */
  public static WorkRemarkModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkRemarkModel(repositoryManager);
  }
}
