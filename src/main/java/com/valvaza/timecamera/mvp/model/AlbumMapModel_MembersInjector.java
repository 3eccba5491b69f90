/*
 * Sets AlbumMapModel's Gson and Application fields. injectMembers asks each provider for one value
 * per call and passes it to the static setters. AlbumMapModel_Factory calls those setters directly
 * after building the model. They can write the package-private fields only because they share the
 * model's package.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumMapModel_MembersInjector implements MembersInjector<AlbumMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlbumMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlbumMapModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever is passed replaces the current field value.
   */
  public static void injectMGson(AlbumMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlbumMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
