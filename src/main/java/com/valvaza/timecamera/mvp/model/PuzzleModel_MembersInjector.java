/*
 * Fills mGson and mApplication on an existing PuzzleModel. injectMembers resolves both providers
 * on each call. The static setters let PuzzleModel_Factory perform the same assignments right
 * after construction, without an injector instance.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleModel_MembersInjector implements MembersInjector<PuzzleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PuzzleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PuzzleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PuzzleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PuzzleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class depends on sharing the model's
   * package.
   */
  public static void injectMGson(PuzzleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PuzzleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
