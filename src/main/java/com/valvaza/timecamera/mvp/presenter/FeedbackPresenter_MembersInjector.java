/*
 * Injects a FeedbackPresenter's error handler, Application, image loader and app manager fields
 * from four Dagger providers. The constructor and create keep the providers without resolving
 * them; when injectMembers runs, it calls get() on each provider and passes the value to the
 * matching static inject method, in the order error handler, application, image loader, app
 * manager. The static methods write the presenter fields directly, so the fields must be
 * non-private and visible to this package, and each method can also set its single field on its
 * own.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for FeedbackPresenter. It sets the four injected fields on an
 * instance that already exists, so the constructor never sees them.
 */
public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers; no dependency is created until injectMembers asks each provider
   * for its value.
   */
  public FeedbackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedbackPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Called on an already constructed presenter, so the FeedbackPresenter constructor runs before
   * any of these fields are set.
   */
  @Override
  public void injectMembers(FeedbackPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment without a null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(FeedbackPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FeedbackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FeedbackPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FeedbackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
