/*
 * Fills the Gson and Application fields of a WaterMaskEditModel that already exists. The static
 * helpers write each field directly, and WaterMaskEditModel_Factory also uses them right after
 * construction.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterMaskEditModel_MembersInjector implements MembersInjector<WaterMaskEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaterMaskEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaterMaskEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaterMaskEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaterMaskEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(WaterMaskEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaterMaskEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
