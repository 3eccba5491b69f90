/*
 * Assigns the Gson and Application fields of a CameraAddressModel that has already been
 * constructed. injectMembers takes one value from each provider and passes it to the static
 * setters. The factory also calls those setters directly after it constructs the model.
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
public final class CameraAddressModel_MembersInjector implements MembersInjector<CameraAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraAddressModel instance) {
    // The Gson field is set first, then the Application field. The two writes do not depend on
    // each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field is package-private, so this direct write compiles only from the model's own package.
  public static void injectMGson(CameraAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CameraAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
