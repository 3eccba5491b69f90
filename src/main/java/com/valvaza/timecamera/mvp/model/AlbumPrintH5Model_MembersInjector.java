/*
 * Sets AlbumPrintH5Model's Gson and Application fields. injectMembers takes one value from each
 * provider per call and forwards it to the static setters, which AlbumPrintH5Model_Factory also
 * calls directly after construction. The fields are package-private, so these setters only work
 * from the model's package.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPrintH5Model_MembersInjector implements MembersInjector<AlbumPrintH5Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumPrintH5Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlbumPrintH5Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumPrintH5Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlbumPrintH5Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value without checks; null is stored as given and replaces any earlier value.
   */
  public static void injectMGson(AlbumPrintH5Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlbumPrintH5Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
