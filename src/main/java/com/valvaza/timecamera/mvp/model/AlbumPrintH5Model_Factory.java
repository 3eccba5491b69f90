/*
 * Dagger factory for AlbumPrintH5Model. Each get() constructs a new model with the repository
 * manager's value; that manager is the one the payment methods use for their Retrofit calls. get()
 * then sets Gson and Application through AlbumPrintH5Model_MembersInjector's static setters.
 * create wraps the providers, and newInstance skips field injection.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPrintH5Model_Factory implements Factory<AlbumPrintH5Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlbumPrintH5Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlbumPrintH5Model get() {
    // Construction must come first so the model already holds its repository manager when its
    // fields are injected.
    AlbumPrintH5Model instance = new AlbumPrintH5Model(repositoryManagerProvider.get());
    AlbumPrintH5Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlbumPrintH5Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlbumPrintH5Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlbumPrintH5Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model can still make its network calls through the repository manager, but mGson and
   * mApplication remain null.
   */
  public static AlbumPrintH5Model newInstance(IRepositoryManager repositoryManager) {
    return new AlbumPrintH5Model(repositoryManager);
  }
}
