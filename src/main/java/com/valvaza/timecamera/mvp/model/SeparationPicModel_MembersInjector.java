/*
 * Sets the Gson and Application fields of a SeparationPicModel after construction. injectMembers
 * fetches one value per provider each time it runs. The static setters are shared with
 * SeparationPicModel_Factory, so both routes assign the fields identically.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeparationPicModel_MembersInjector implements MembersInjector<SeparationPicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeparationPicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeparationPicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeparationPicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeparationPicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeparationPicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A bare field write with no null check, which relies on the field being package-private.
   */
  public static void injectMApplication(SeparationPicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
