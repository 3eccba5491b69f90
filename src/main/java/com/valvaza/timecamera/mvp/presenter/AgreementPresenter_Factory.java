/*
 * Dagger factory for AgreementPresenter that keeps one Provider per dependency. Each get() builds
 * a new presenter from the model and view, then fills its four injected fields through
 * AgreementPresenter_MembersInjector. Providers are queried on every call, so whether instances
 * are shared depends on how those providers are bound. The constructor and the static create are
 * equivalent ways to build the factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.AgreementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  /**
   * Model and view feed the presenter constructor; the other four providers feed field injection.
   */
  private final Provider<AgreementContract.Model> modelProvider;

  private final Provider<AgreementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AgreementPresenter_Factory(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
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
  public AgreementPresenter get() {
    // Constructor arguments come first; the fields below are set only after the constructor
    // returns, so the presenter cannot use them inside its constructor.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), rootViewProvider.get());
    // Each call sets one independent field, so the order among the four has no effect.
    AgreementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgreementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgreementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AgreementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AgreementPresenter_Factory create(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same result as calling the constructor directly.
    return new AgreementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
