/*
 * Sets a CardPresenter's error handler, Application, image loader and app manager fields, taking
 * each from a Dagger Provider. Building the injector with the constructor or create only records
 * the four providers; injectMembers is where each provider's get() is called, with the result
 * handed to the matching static inject method. Because the static methods assign the presenter
 * fields directly, those fields must be non-private and visible from this package; each method can
 * also be called alone, for example to set one field by hand in a test.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for CardPresenter. It sets the four injected fields on an
 * instance that already exists, so the constructor never sees them.
 */
public final class CardPresenter_MembersInjector implements MembersInjector<CardPresenter> {
  /**
   * Stored as Providers so nothing is resolved until injectMembers, letting the binding's scope
   * decide whether repeated injections share one instance.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call queries all four providers again and overwrites the presenter's fields with the new
   * values.
   */
  @Override
  public void injectMembers(CardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CardPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
