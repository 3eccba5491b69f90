/*
 * Supplies CameraAddressPresenter instances for Dagger. get() first calls the constructor with the
 * model and view from their providers, then sets the four injected fields through the static
 * setters of CameraAddressPresenter_MembersInjector. That injector holds no providers of its own,
 * so this factory is where all six values are fetched.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.CameraAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraAddressPresenter_Factory implements Factory<CameraAddressPresenter> {
  /**
   * Constructor arguments. The remaining four providers serve field injection only.
   */
  private final Provider<CameraAddressContract.Model> modelProvider;

  private final Provider<CameraAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraAddressPresenter_Factory(
      Provider<CameraAddressContract.Model> modelProvider,
      Provider<CameraAddressContract.View> rootViewProvider,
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

  /**
   * Nothing is cached, so every call builds a new presenter and calls each provider once, in
   * declaration order.
   */
  @Override
  public CameraAddressPresenter get() {
    // The constructor runs before any setter, so the injected fields are still unset inside it and
    // first become usable from init onward.
    CameraAddressPresenter instance = new CameraAddressPresenter(modelProvider.get(), rootViewProvider.get());
    CameraAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CameraAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraAddressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get().
   */
  public static CameraAddressPresenter_Factory create(
      Provider<CameraAddressContract.Model> modelProvider,
      Provider<CameraAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraAddressPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
