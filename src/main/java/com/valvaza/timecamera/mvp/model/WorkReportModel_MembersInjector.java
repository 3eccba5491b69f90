/*
 * Sets the Gson and Application fields of a WorkReportModel from two providers. injectMembers is
 * for an instance that already exists, and the static setters are the same ones the factory calls
 * right after construction.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkReportModel_MembersInjector implements MembersInjector<WorkReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkReportModel instance) {
    // Both providers are read again on each call, in the fixed order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkReportModel instance, Application mApplication) {
    // Direct field assignment like this needs mApplication to be reachable from this package, so
    // the field cannot be made private.
    instance.mApplication = mApplication;
  }
}
