/*
 * Creates ShareWaterPicPresenter for Dagger. get() builds the presenter from the model and view
 * providers, sets its four field dependencies through the static setters of
 * ShareWaterPicPresenter_MembersInjector, and returns it. The factory stores only providers and
 * never an instance, so each get() produces a new presenter. Keeping one instance per activity
 * comes from the scope that the component wraps around this factory, not from this class.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.ShareWaterPicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareWaterPicPresenter_Factory implements Factory<ShareWaterPicPresenter> {
  private final Provider<ShareWaterPicContract.Model> modelProvider;

  private final Provider<ShareWaterPicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are saved here and resolved only later, when get() calls them.
   */
  public ShareWaterPicPresenter_Factory(
      Provider<ShareWaterPicContract.Model> modelProvider,
      Provider<ShareWaterPicContract.View> rootViewProvider,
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
  public ShareWaterPicPresenter get() {
    // Construction comes first because the base presenter receives the model and view, and field
    // setters need an existing object to write to.
    ShareWaterPicPresenter instance = new ShareWaterPicPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are assigned after the constructor finishes, so the constructor body cannot
    // use them because they are still null at that point.
    ShareWaterPicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareWaterPicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareWaterPicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareWaterPicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that forwards all six providers to the constructor without changing
   * their order.
   */
  public static ShareWaterPicPresenter_Factory create(
      Provider<ShareWaterPicContract.Model> modelProvider,
      Provider<ShareWaterPicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareWaterPicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
