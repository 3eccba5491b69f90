/*
 * Sets the Gson and Application fields of a CameraSettingModel after it has been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory also calls those setters directly after it constructs the model.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraSettingModel_MembersInjector implements MembersInjector<CameraSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraSettingModel instance) {
    // Both providers are queried on every call, with no caching in this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field is package-private, so this direct assignment only compiles within the model's own
  // package.
  public static void injectMGson(CameraSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
