/*
 * Dagger factory for PicPreviewPresenter. Each get() call builds a new presenter with the model
 * and view providers, then sets its four fields with the static setters of
 * PicPreviewPresenter_MembersInjector. Every provider is called once per get(). Reusing one
 * instance, if required, must happen in whatever holds this factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.PicPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicPreviewPresenter_Factory implements Factory<PicPreviewPresenter> {
  private final Provider<PicPreviewContract.Model> modelProvider;

  private final Provider<PicPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers and calls none of them, so creating the factory builds nothing.
   */
  public PicPreviewPresenter_Factory(
      Provider<PicPreviewContract.Model> modelProvider,
      Provider<PicPreviewContract.View> rootViewProvider,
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
  public PicPreviewPresenter get() {
    // Only the model and view reach the constructor. The injected fields are still null until the
    // setters below have run.
    PicPreviewPresenter instance = new PicPreviewPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are written in the order error handler, application, image loader, app manager,
    // directly into package-visible fields of the new instance.
    PicPreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PicPreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PicPreviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PicPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper with the constructor's argument order that wraps the providers in a new factory.
   */
  public static PicPreviewPresenter_Factory create(
      Provider<PicPreviewContract.Model> modelProvider,
      Provider<PicPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PicPreviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
