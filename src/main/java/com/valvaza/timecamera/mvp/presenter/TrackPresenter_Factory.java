/*
 * Builds a TrackPresenter in two steps: the constructor receives the model and view from their
 * providers, then the four injected fields are set through TrackPresenter_MembersInjector. Each
 * call to get asks every provider for a value. The static create method wraps the providers, while
 * newInstance only runs the constructor and leaves the four fields unset.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.TrackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrackPresenter_Factory implements Factory<TrackPresenter> {
  /**
   * One provider is kept per constructor argument and per injected field, each read lazily in get.
   */
  private final Provider<TrackContract.Model> modelProvider;

  private final Provider<TrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrackPresenter_Factory(Provider<TrackContract.Model> modelProvider,
      Provider<TrackContract.View> rootViewProvider,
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
  public TrackPresenter get() {
    // The presenter is constructed before field injection, so the four fields are still null while
    // its constructor runs.
    TrackPresenter instance = new TrackPresenter(modelProvider.get(), rootViewProvider.get());
    TrackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TrackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TrackPresenter_Factory create(Provider<TrackContract.Model> modelProvider,
      Provider<TrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; no presenter is built until get is called.
    return new TrackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TrackPresenter newInstance(TrackContract.Model model,
      TrackContract.View rootView) {
    // Skips field injection, so the error handler, application, image loader and app manager stay
    // null unless the caller sets them.
    return new TrackPresenter(model, rootView);
  }
}
