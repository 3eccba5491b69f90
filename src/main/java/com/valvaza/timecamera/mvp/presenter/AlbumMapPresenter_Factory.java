/*
 * Dagger factory for AlbumMapPresenter that holds a Provider for the model, the view and four
 * injected fields. get() creates a fresh presenter from the model and view on every call, then
 * sets the remaining fields through AlbumMapPresenter_MembersInjector. @ActivityScope sharing is
 * decided by how the factory is bound, not here. create is a static alias for the constructor.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.AlbumMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumMapPresenter_Factory implements Factory<AlbumMapPresenter> {
  /**
   * The first two providers go to the presenter constructor; the rest feed field injection.
   */
  private final Provider<AlbumMapContract.Model> modelProvider;

  private final Provider<AlbumMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AlbumMapPresenter_Factory(
      Provider<AlbumMapContract.Model> modelProvider,
      Provider<AlbumMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AlbumMapPresenter get() {
    // The fields are assigned only after construction, so the presenter must not use them in its
    // constructor.
    AlbumMapPresenter instance = new AlbumMapPresenter(modelProvider.get(), rootViewProvider.get());
    // Each injector call sets one field, so their order does not matter.
    AlbumMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlbumMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlbumMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AlbumMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AlbumMapPresenter_Factory create(
      Provider<AlbumMapContract.Model> modelProvider,
      Provider<AlbumMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the constructor.
    return new AlbumMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
