/*
 * Supplies CameraSettingPresenter instances for Dagger. get() passes the model and view to the
 * constructor, then injects the four framework fields through
 * CameraSettingPresenter_MembersInjector's static setters. The presenter uses mApplication in both
 * of its lifecycle handlers, so it depends on this injection having finished before it is handed
 * out.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.CameraSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraSettingPresenter_Factory implements Factory<CameraSettingPresenter> {
  /**
   * Constructor arguments. The other four providers are used only for field injection after
   * construction.
   */
  private final Provider<CameraSettingContract.Model> modelProvider;

  private final Provider<CameraSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraSettingPresenter_Factory(
      Provider<CameraSettingContract.Model> modelProvider,
      Provider<CameraSettingContract.View> rootViewProvider,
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
   * Builds a new presenter on every call and keeps no reference to it, so this class caches
   * nothing.
   */
  @Override
  public CameraSettingPresenter get() {
    // The constructor runs before the setters, so mApplication is unset inside it. The presenter
    // only reads it later, from its lifecycle handlers.
    CameraSettingPresenter instance = new CameraSettingPresenter(modelProvider.get(), rootViewProvider.get());
    CameraSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The Application injected here is the context the presenter passes to SpManager when loading
    // and saving the switches.
    CameraSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling them. Nothing is resolved until get() runs.
   */
  public static CameraSettingPresenter_Factory create(
      Provider<CameraSettingContract.Model> modelProvider,
      Provider<CameraSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
