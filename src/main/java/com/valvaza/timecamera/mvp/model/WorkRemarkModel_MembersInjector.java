/*
 * Sets the Gson and Application fields of a WorkRemarkModel from two providers. injectMembers
 * fills both fields on an instance that was built elsewhere, and the two static setters can also
 * be called directly with values the caller already holds.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRemarkModel_MembersInjector implements MembersInjector<WorkRemarkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkRemarkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkRemarkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkRemarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkRemarkModel instance) {
    // Each get() runs on every injection, so whether the model receives a shared or a fresh object
    // depends on the provider. Gson is always set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkRemarkModel instance, Gson mGson) {
    // This assigns the field directly, so mGson must be visible from this package and cannot be
    // private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkRemarkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
