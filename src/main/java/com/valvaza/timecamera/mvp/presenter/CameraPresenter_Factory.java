/*
 * Creates CameraPresenter instances for Dagger. get() calls the constructor with the model and
 * view from their providers, then fills the four injected fields through
 * CameraPresenter_MembersInjector's static setters. Values are pulled from the providers only
 * inside get(), never when the factory is built.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.CameraContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  /**
   * Constructor arguments. The remaining four providers serve field injection.
   */
  private final Provider<CameraContract.Model> modelProvider;

  private final Provider<CameraContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraPresenter_Factory(
      Provider<CameraContract.Model> modelProvider,
      Provider<CameraContract.View> rootViewProvider,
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
  public CameraPresenter get() {
    // Constructor first, fields second, so the four injected fields are not yet set while the
    // CameraPresenter constructor runs.
    CameraPresenter instance = new CameraPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called once per presenter built, in the order error handler,
    // application, image loader, app manager.
    CameraPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CameraPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached, so every call yields a new presenter.
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static CameraPresenter_Factory create(
      Provider<CameraContract.Model> modelProvider,
      Provider<CameraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
