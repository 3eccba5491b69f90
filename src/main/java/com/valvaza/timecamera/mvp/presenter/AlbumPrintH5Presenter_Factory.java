/*
 * Builds AlbumPrintH5Presenter for the dependency graph. get() calls the constructor with the
 * model and view, then sets the four injected fields through the members injector's static
 * setters. Each call to get() creates a fresh presenter and asks every provider again; keeping one
 * per activity is left to whatever holds this factory. newInstance builds a presenter from the
 * constructor arguments alone, leaving the injected fields null.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.AlbumPrintH5Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPrintH5Presenter_Factory implements Factory<AlbumPrintH5Presenter> {
  /**
   * The first two providers feed the constructor and the other four feed field injection.
   */
  private final Provider<AlbumPrintH5Contract.Model> modelProvider;

  private final Provider<AlbumPrintH5Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AlbumPrintH5Presenter_Factory(
      Provider<AlbumPrintH5Contract.Model> modelProvider,
      Provider<AlbumPrintH5Contract.View> rootViewProvider,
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
  public AlbumPrintH5Presenter get() {
    // Construction comes first, so the injected fields are still null while the constructor runs.
    AlbumPrintH5Presenter instance =
        new AlbumPrintH5Presenter(modelProvider.get(), rootViewProvider.get());
    AlbumPrintH5Presenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AlbumPrintH5Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlbumPrintH5Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AlbumPrintH5Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AlbumPrintH5Presenter_Factory create(
      Provider<AlbumPrintH5Contract.Model> modelProvider,
      Provider<AlbumPrintH5Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AlbumPrintH5Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller must set the four fields before the presenter sends any
   * request, since those requests use mErrorHandler.
   */
  public static AlbumPrintH5Presenter newInstance(AlbumPrintH5Contract.Model model, AlbumPrintH5Contract.View rootView) {
    return new AlbumPrintH5Presenter(model, rootView);
  }
}
