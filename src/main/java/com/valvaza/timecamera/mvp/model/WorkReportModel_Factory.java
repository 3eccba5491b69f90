/*
 * Creates fully injected WorkReportModel instances. get takes a repository manager from its
 * provider for the constructor, then sets the Gson and Application fields through
 * WorkReportModel_MembersInjector. The static create and newInstance helpers give other code a
 * factory or a bare model without calling the constructor chain by hand.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkReportModel_Factory implements Factory<WorkReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkReportModel get() {
    // Constructor injection happens first and field injection second. Each get call produces a new
    // model.
    WorkReportModel instance = new WorkReportModel(repositoryManagerProvider.get());
    WorkReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them
   * separately.
   */
  public static WorkReportModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkReportModel(repositoryManager);
  }
}
