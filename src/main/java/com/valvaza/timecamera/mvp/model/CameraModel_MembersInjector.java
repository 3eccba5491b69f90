/*
 * Assigns the Gson and Application fields on an already built CameraModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which the factory also calls
 * directly.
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
public final class CameraModel_MembersInjector implements MembersInjector<CameraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraModel instance) {
    // Each call queries both providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, so this works only from within the model's package.
  public static void injectMGson(CameraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
