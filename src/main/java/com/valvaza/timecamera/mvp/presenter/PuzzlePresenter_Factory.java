/*
 * Creates PuzzlePresenter instances for dependency injection. get() first calls the two-argument
 * constructor with the model and view. It then assigns the four field dependencies through the
 * static setters of PuzzlePresenter_MembersInjector, in a fixed order: error handler, application,
 * image loader, app manager. Each call to get() asks every provider for a value again, so the
 * presenter receives whatever those providers return at that moment.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.PuzzleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PuzzlePresenter_Factory implements Factory<PuzzlePresenter> {
  /**
   * Model and view are constructor arguments; the other four providers feed fields that are set
   * after construction.
   */
  private final Provider<PuzzleContract.Model> modelProvider;

  private final Provider<PuzzleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PuzzlePresenter_Factory(
      Provider<PuzzleContract.Model> modelProvider,
      Provider<PuzzleContract.View> rootViewProvider,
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
   * The constructor must run before the field setters, so the presenter's injected fields stay
   * null until this method returns.
   */
  @Override
  public PuzzlePresenter get() {
    PuzzlePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    PuzzlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PuzzlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PuzzlePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PuzzlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() is called.
   */
  public static PuzzlePresenter_Factory create(
      Provider<PuzzleContract.Model> modelProvider,
      Provider<PuzzleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PuzzlePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Passes only the constructor arguments, so a presenter built here has none of its injected
   * fields set unless the caller injects them.
   */
  public static PuzzlePresenter newInstance(PuzzleContract.Model model,
      PuzzleContract.View rootView) {
    return new PuzzlePresenter(model, rootView);
  }
}
