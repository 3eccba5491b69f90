/*
 * Builds ShareCutPicPresenter instances for Dagger. get() constructs the presenter from the model
 * and view providers and then assigns the four field dependencies through the static setters in
 * ShareCutPicPresenter_MembersInjector. No instance is cached here, so each call to get() yields a
 * new object; keeping one per activity is left to the activity scope the component applies.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.ShareCutPicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareCutPicPresenter_Factory implements Factory<ShareCutPicPresenter> {
  private final Provider<ShareCutPicContract.Model> modelProvider;

  private final Provider<ShareCutPicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only the providers are kept; resolving them is postponed until get() runs.
   */
  public ShareCutPicPresenter_Factory(
      Provider<ShareCutPicContract.Model> modelProvider,
      Provider<ShareCutPicContract.View> rootViewProvider,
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
  public ShareCutPicPresenter get() {
    // The constructor takes the model and view because the base presenter needs both at creation;
    // the setters that follow can only act on an instance that already exists.
    ShareCutPicPresenter instance = new ShareCutPicPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction, so the constructor cannot rely on any of these
    // four fields because they are still null there.
    ShareCutPicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareCutPicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareCutPicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareCutPicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method that forwards the six providers, in their declared order, to the
   * constructor.
   */
  public static ShareCutPicPresenter_Factory create(
      Provider<ShareCutPicContract.Model> modelProvider,
      Provider<ShareCutPicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareCutPicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
