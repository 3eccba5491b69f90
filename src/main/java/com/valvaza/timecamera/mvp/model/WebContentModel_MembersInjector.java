/*
 * Fills the Gson and Application fields of a WebContentModel that has already been constructed.
 * The static helpers assign each field directly and are also used by WebContentModel_Factory after
 * construction.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentModel_MembersInjector implements MembersInjector<WebContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebContentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebContentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Straight field write with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(WebContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
