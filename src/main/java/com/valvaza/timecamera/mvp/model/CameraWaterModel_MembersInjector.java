/*
 * Assigns the Gson and Application fields on an already built CameraWaterModel. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory also
 * calls directly.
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
public final class CameraWaterModel_MembersInjector implements MembersInjector<CameraWaterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraWaterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraWaterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraWaterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraWaterModel instance) {
    // Both providers are queried again on every call, so each injection may receive whatever
    // values they currently supply.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, which compiles only from the model's own package.
  public static void injectMGson(CameraWaterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraWaterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
