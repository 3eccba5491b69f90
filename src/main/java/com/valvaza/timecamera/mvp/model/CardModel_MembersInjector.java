/*
 * Fills the Gson and Application fields of an already built CardModel under Dagger's
 * MembersInjector contract. Both providers are held from construction. injectMembers pulls one
 * value from each provider and hands it to a static setter, and other code can call the same
 * setters directly after creating a CardModel itself.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CardModel_MembersInjector implements MembersInjector<CardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so this order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
