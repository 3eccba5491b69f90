/*
 * Supplies CardPresenter instances for Dagger from providers for the model, the view and four
 * field dependencies. get calls the constructor with the model and view, then sets the error
 * handler, application, image loader and app manager through CardPresenter_MembersInjector's
 * static methods before returning. create builds the factory from the same six providers, while
 * newInstance only constructs.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.CardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<CardContract.Model> modelProvider;

  private final Provider<CardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardPresenter_Factory(Provider<CardContract.Model> modelProvider,
      Provider<CardContract.View> rootViewProvider,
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
  public CardPresenter get() {
    // Each get call makes a new CardPresenter and asks each provider once; any sharing across
    // calls depends on what the providers return, not on this factory.
    CardPresenter instance = new CardPresenter(modelProvider.get(), rootViewProvider.get());
    CardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CardPresenter_Factory create(Provider<CardContract.Model> modelProvider,
      Provider<CardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CardPresenter newInstance(CardContract.Model model, CardContract.View rootView) {
    // Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
    // null until set through the members injector.
    return new CardPresenter(model, rootView);
  }
}
