/*
 * Creates SeparationPicModel objects for the injection graph. get() resolves the repository
 * manager provider and passes it to the constructor, then uses
 * SeparationPicModel_MembersInjector's static setters for mGson and mApplication. It produces a
 * new model on each call.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeparationPicModel_Factory implements Factory<SeparationPicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeparationPicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeparationPicModel get() {
    SeparationPicModel instance = new SeparationPicModel(repositoryManagerProvider.get());
    // Field injection must follow construction; in the other order there would be no object to
    // write into.
    SeparationPicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeparationPicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; resolution happens inside each get().
   */
  public static SeparationPicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeparationPicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static SeparationPicModel newInstance(IRepositoryManager repositoryManager) {
    return new SeparationPicModel(repositoryManager);
  }
}
