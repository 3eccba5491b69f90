/*
 * Dagger factory for SharePuzzlePresenter. get() first builds the presenter with the model and
 * view taken from their providers. It then fills the four annotated fields using the static
 * methods of SharePuzzlePresenter_MembersInjector and returns the result. Because the factory
 * holds providers and no instance, every get() call creates a fresh presenter, and reuse depends
 * on the scope the component places around it.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.SharePuzzleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePuzzlePresenter_Factory implements Factory<SharePuzzlePresenter> {
  private final Provider<SharePuzzleContract.Model> modelProvider;

  private final Provider<SharePuzzleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is looked up yet.
   */
  public SharePuzzlePresenter_Factory(
      Provider<SharePuzzleContract.Model> modelProvider,
      Provider<SharePuzzleContract.View> rootViewProvider,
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
  public SharePuzzlePresenter get() {
    // The model and view go through the constructor to the base presenter, and the instance must
    // exist before its fields can be assigned.
    SharePuzzlePresenter instance = new SharePuzzlePresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after construction, so all four fields are null while the
    // constructor body runs.
    SharePuzzlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SharePuzzlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SharePuzzlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SharePuzzlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes the six providers through to the constructor in the same
   * order.
   */
  public static SharePuzzlePresenter_Factory create(
      Provider<SharePuzzleContract.Model> modelProvider,
      Provider<SharePuzzleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharePuzzlePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
