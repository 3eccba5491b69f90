/*
 * Builds CameraWaterPresenter instances for Dagger from six providers: the model and view go to
 * the constructor, and the other four values are then set as fields. get constructs a presenter
 * and at once runs the static inject methods of CameraWaterPresenter_MembersInjector, so a
 * presenter from get has all its fields set before it is returned. create is the static way to
 * build the factory, and newInstance skips field injection.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.CameraWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraWaterPresenter_Factory implements Factory<CameraWaterPresenter> {
  private final Provider<CameraWaterContract.Model> modelProvider;

  private final Provider<CameraWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CameraWaterPresenter_Factory(Provider<CameraWaterContract.Model> modelProvider,
      Provider<CameraWaterContract.View> rootViewProvider,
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
  public CameraWaterPresenter get() {
    // Every get call asks each provider again and returns a new presenter; the factory keeps no
    // instance of its own.
    CameraWaterPresenter instance = new CameraWaterPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so the constructor cannot use these four fields;
    // they are set in the same order as in the members injector.
    CameraWaterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CameraWaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CameraWaterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CameraWaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CameraWaterPresenter_Factory create(Provider<CameraWaterContract.Model> modelProvider,
      Provider<CameraWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CameraWaterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CameraWaterPresenter newInstance(CameraWaterContract.Model model,
      CameraWaterContract.View rootView) {
    // Returns a presenter whose mErrorHandler and other injected fields are still null; they must
    // be set, for example through the members injector, before reqWaterMask uses mErrorHandler.
    return new CameraWaterPresenter(model, rootView);
  }
}
