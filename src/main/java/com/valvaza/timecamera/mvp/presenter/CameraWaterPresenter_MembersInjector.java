/*
 * Sets the four injected fields of an already built CameraWaterPresenter, acting as Dagger's
 * MembersInjector for that class. It keeps one Provider per field, and injectMembers reads each
 * provider and passes the result to the static setter for that field. CameraWaterPresenter_Factory
 * calls the same static setters right after constructing a presenter, so both paths fill the
 * fields the same way.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraWaterPresenter_MembersInjector implements MembersInjector<CameraWaterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraWaterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CameraWaterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraWaterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CameraWaterPresenter instance) {
    // This order (error handler, application, image loader, app manager) matches the factory's
    // get; each step is a plain assignment, so the order only decides when each provider is asked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CameraWaterPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment to a non-private field of the presenter; onDestroy later resets it to null,
    // so a destroyed presenter needs injecting again before reuse.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CameraWaterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CameraWaterPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CameraWaterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
