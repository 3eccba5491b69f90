/*
 * Dagger factory that builds a new WaterMaskEditPresenter on every get(). The model and view go
 * into the constructor, and then the four framework fields are set through the members injector's
 * static setters. It keeps one provider per dependency and asks each for a value once per get(),
 * so whether successive presenters share a collaborator depends on how that binding is scoped.
 * create is a static shortcut to the constructor.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.WaterMaskEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterMaskEditPresenter_Factory implements Factory<WaterMaskEditPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<WaterMaskEditContract.Model> modelProvider;

  private final Provider<WaterMaskEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaterMaskEditPresenter_Factory(
      Provider<WaterMaskEditContract.Model> modelProvider,
      Provider<WaterMaskEditContract.View> rootViewProvider,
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
  public WaterMaskEditPresenter get() {
    // Construction must come first, because field injection needs an existing instance; the four
    // injected fields are still null while the constructor runs.
    WaterMaskEditPresenter instance = new WaterMaskEditPresenter(modelProvider.get(), rootViewProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaterMaskEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned with all six dependencies set, and this factory keeps no reference
    // to it.
    return instance;
  }

  public static WaterMaskEditPresenter_Factory create(
      Provider<WaterMaskEditContract.Model> modelProvider,
      Provider<WaterMaskEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaterMaskEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
