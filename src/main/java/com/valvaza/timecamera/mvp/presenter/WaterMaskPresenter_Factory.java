/*
 * Creates WaterMaskPresenter instances for Dagger. get() resolves the contract model and view from
 * their providers to call the constructor, then hands four more provider values to
 * WaterMaskPresenter_MembersInjector's static setters to fill the injected fields. No presenter is
 * cached here, so every get() call yields a fresh instance, and the static create method only
 * wraps the constructor.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.WaterMaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterMaskPresenter_Factory implements Factory<WaterMaskPresenter> {
  /**
   * These are kept as providers rather than values so each get() can ask for its dependencies
   * afresh; whether it receives the same objects is decided by the bindings' scopes.
   */
  private final Provider<WaterMaskContract.Model> modelProvider;

  private final Provider<WaterMaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterMaskPresenter_Factory(
      Provider<WaterMaskContract.Model> modelProvider,
      Provider<WaterMaskContract.View> rootViewProvider,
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
  public WaterMaskPresenter get() {
    // The constructor only receives the model and view; the framework fields are set after it
    // returns, so code in the constructor cannot use them.
    WaterMaskPresenter instance = new WaterMaskPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns its value directly, null included, without checks.
    WaterMaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterMaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterMaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterMaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaterMaskPresenter_Factory create(
      Provider<WaterMaskContract.Model> modelProvider,
      Provider<WaterMaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterMaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
