/*
 * Dagger factory that builds a SeparationPicPresenter. The constructor receives the model and view
 * from their providers. The four annotated fields are then filled through the static setters of
 * SeparationPicPresenter_MembersInjector before the instance is returned. The factory keeps only
 * providers and no instance, so each get() call builds a new presenter. Any sharing of one
 * instance must come from a scope that the component wraps around this factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.SeparationPicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeparationPicPresenter_Factory implements Factory<SeparationPicPresenter> {
  private final Provider<SeparationPicContract.Model> modelProvider;

  private final Provider<SeparationPicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are only stored here, not called, so no dependency is resolved until get() runs.
   */
  public SeparationPicPresenter_Factory(
      Provider<SeparationPicContract.Model> modelProvider,
      Provider<SeparationPicContract.View> rootViewProvider,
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
  public SeparationPicPresenter get() {
    // The model and view are resolved first because the constructor hands them to the base
    // presenter; the field setters below need an instance that already exists.
    SeparationPicPresenter instance = new SeparationPicPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after construction, so inside the constructor body mErrorHandler,
    // mApplication, mImageLoader and mAppManager are still null.
    SeparationPicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SeparationPicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SeparationPicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SeparationPicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it forwards the six providers unchanged
   * and in the same order.
   */
  public static SeparationPicPresenter_Factory create(
      Provider<SeparationPicContract.Model> modelProvider,
      Provider<SeparationPicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SeparationPicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
