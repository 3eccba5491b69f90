/*
 * Creates VipPresenter objects. get() calls the constructor with the model and view from their
 * providers, then writes the four injected fields through VipPresenter_MembersInjector before
 * returning, so every presenter from get() has them set. newInstance only runs the constructor and
 * leaves those fields null.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.VipContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipPresenter_Factory implements Factory<VipPresenter> {
  /**
   * Each provider is read again on every get() call, so each new presenter receives whatever its
   * provider yields at that moment.
   */
  private final Provider<VipContract.Model> modelProvider;

  private final Provider<VipContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipPresenter_Factory(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider,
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
   * Field injection comes after construction, in the order error handler, application, image
   * loader, app manager.
   */
  @Override
  public VipPresenter get() {
    VipPresenter instance =
        new VipPresenter(modelProvider.get(), rootViewProvider.get());
    VipPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VipPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; it exists as a static entry point taking the same six
   * providers.
   */
  public static VipPresenter_Factory create(
      Provider<VipContract.Model> modelProvider,
      Provider<VipContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor without field injection. The caller must fill mErrorHandler before any
   * request subscribes, since every ErrorHandleSubscriber is built with it.
   */
  public static VipPresenter newInstance(
      VipContract.Model model, VipContract.View rootView) {
    return new VipPresenter(model, rootView);
  }
}
