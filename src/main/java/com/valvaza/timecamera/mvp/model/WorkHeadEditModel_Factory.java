/*
 * Creates WorkHeadEditModel objects for Dagger. The repository manager goes into the constructor,
 * and Gson and Application are then assigned via WorkHeadEditModel_MembersInjector, so the fields
 * are set only once get returns.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHeadEditModel_Factory implements Factory<WorkHeadEditModel> {
  /**
   * Every get call asks each provider again, and this factory keeps no values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHeadEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkHeadEditModel get() {
    // The instance is built before its fields are injected, so both fields are null during the
    // constructor.
    WorkHeadEditModel instance = new WorkHeadEditModel(repositoryManagerProvider.get());
    WorkHeadEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkHeadEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkHeadEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHeadEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives only the constructor argument. mGson and mApplication stay null until the injector
   * helpers are applied.
   */
  public static WorkHeadEditModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkHeadEditModel(repositoryManager);
  }
}
