/*
 * Creates WorkRemarkPresenter instances for dependency injection. get calls the constructor with
 * the model and view from their providers, then sets the error handler, application, image loader
 * and app manager through WorkRemarkPresenter_MembersInjector. Each get asks every provider again
 * and returns a new presenter. create just bundles the six providers into a factory, and
 * newInstance skips field injection.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.WorkRemarkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkRemarkPresenter_Factory implements Factory<WorkRemarkPresenter> {
  private final Provider<WorkRemarkContract.Model> modelProvider;

  private final Provider<WorkRemarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given; they are asked for values only inside get.
   */
  public WorkRemarkPresenter_Factory(
      Provider<WorkRemarkContract.Model> modelProvider,
      Provider<WorkRemarkContract.View> rootViewProvider,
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
   * Fields are assigned only after the constructor returns, so the listeners built in field
   * initializers must not touch the injected fields during construction.
   */
  @Override
  public WorkRemarkPresenter get() {
    WorkRemarkPresenter instance = new WorkRemarkPresenter(modelProvider.get(), rootViewProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkRemarkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkRemarkPresenter_Factory create(
      Provider<WorkRemarkContract.Model> modelProvider,
      Provider<WorkRemarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkRemarkPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay null until something injects them.
   */
  public static WorkRemarkPresenter newInstance(WorkRemarkContract.Model model, WorkRemarkContract.View rootView) {
    return new WorkRemarkPresenter(model, rootView);
  }
}
