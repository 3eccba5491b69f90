/*
 * Supplies EditWaterMaskModel objects to Dagger. get constructs the model with a repository
 * manager from its provider, then sets Gson and Application through
 * EditWaterMaskModel_MembersInjector's static setters. create bundles the three providers into a
 * factory. newInstance only calls the constructor, so a caller using it must inject the two fields
 * separately.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EditWaterMaskModel_Factory implements Factory<EditWaterMaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditWaterMaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditWaterMaskModel get() {
    // Field injection needs the instance, so the constructor runs first. Every get call returns a
    // fresh model rather than a shared one.
    EditWaterMaskModel instance = new EditWaterMaskModel(repositoryManagerProvider.get());
    EditWaterMaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditWaterMaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditWaterMaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditWaterMaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditWaterMaskModel newInstance(IRepositoryManager repositoryManager) {
    return new EditWaterMaskModel(repositoryManager);
  }
}
