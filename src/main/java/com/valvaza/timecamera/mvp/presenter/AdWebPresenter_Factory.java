/*
 * Dagger factory for AdWebPresenter: get constructs it from the model and view providers and then
 * fills its four @Inject fields using AdWebPresenter_MembersInjector. Each get yields a separate
 * instance and takes one value from each of the six providers.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.AdWebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdWebPresenter_Factory implements Factory<AdWebPresenter> {
  /**
   * The providers are stored as given, and none is queried before get.
   */
  private final Provider<AdWebContract.Model> modelProvider;

  private final Provider<AdWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdWebPresenter_Factory(
      Provider<AdWebContract.Model> modelProvider,
      Provider<AdWebContract.View> rootViewProvider,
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
   * Construction comes first, then the fields are set in a fixed order: error handler,
   * application, image loader, app manager.
   */
  @Override
  public AdWebPresenter get() {
    AdWebPresenter instance = new AdWebPresenter(modelProvider.get(), rootViewProvider.get());
    AdWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdWebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it serves as a static creation point and reads no
   * provider.
   */
  public static AdWebPresenter_Factory create(
      Provider<AdWebContract.Model> modelProvider,
      Provider<AdWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdWebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AdWebPresenter newInstance(
      AdWebContract.Model model, AdWebContract.View rootView) {
    return new AdWebPresenter(model, rootView);
  }
}
