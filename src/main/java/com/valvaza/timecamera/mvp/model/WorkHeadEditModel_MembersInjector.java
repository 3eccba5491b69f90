/*
 * Sets Gson and Application on a WorkHeadEditModel that already exists. The static helpers write
 * each field directly, and WorkHeadEditModel_Factory calls them right after construction.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkHeadEditModel_MembersInjector implements MembersInjector<WorkHeadEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkHeadEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkHeadEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkHeadEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkHeadEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(WorkHeadEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkHeadEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
