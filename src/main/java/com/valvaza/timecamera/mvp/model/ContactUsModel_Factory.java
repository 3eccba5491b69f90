/*
 * Builds ContactUsModel instances for Dagger in two steps: get constructs the model from the
 * repository-manager provider, then writes the Gson and Application fields through
 * ContactUsModel_MembersInjector's static setters. create wraps the three providers into a
 * factory. newInstance runs only the constructor, so both fields stay null until something injects
 * them.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ContactUsModel_Factory implements Factory<ContactUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactUsModel get() {
    // Construction must come first because the field setters need an existing instance. Each call
    // to get yields a new model object.
    ContactUsModel instance = new ContactUsModel(repositoryManagerProvider.get());
    ContactUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactUsModel newInstance(IRepositoryManager repositoryManager) {
    return new ContactUsModel(repositoryManager);
  }
}
