/*
 * Assigns Gson and Application to an existing WaterMaskModel. Its static helpers write the fields
 * directly and are also called by WaterMaskModel_Factory right after construction.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterMaskModel_MembersInjector implements MembersInjector<WaterMaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterMaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterMaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterMaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterMaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(WaterMaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterMaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
