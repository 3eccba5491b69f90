/*
 * Writes Gson and Application into an existing EditWaterMaskModel. The providers are fixed at
 * construction. injectMembers takes one value from each and delegates to the static setters, which
 * EditWaterMaskModel_Factory.get also calls right after constructing a model.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EditWaterMaskModel_MembersInjector implements MembersInjector<EditWaterMaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditWaterMaskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditWaterMaskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditWaterMaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditWaterMaskModel instance) {
    // Each injectMembers call asks both providers again, so injecting the same model twice may
    // replace its fields with other values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditWaterMaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditWaterMaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
