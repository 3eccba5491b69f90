/*
 * Builds a new WorkReportPresenter each time get() is called. It runs the constructor with the
 * model and view from their providers, then sets the four dependency fields through
 * WorkReportPresenter_MembersInjector's static setters. The providers are stored when the factory
 * is built and read only inside get(). The presenter is handed back only after every field is set.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.WorkReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkReportPresenter_Factory implements Factory<WorkReportPresenter> {
  private final Provider<WorkReportContract.Model> modelProvider;

  private final Provider<WorkReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkReportPresenter_Factory(Provider<WorkReportContract.Model> modelProvider,
      Provider<WorkReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkReportPresenter get() {
    // The constructor runs first because fields can only be set on an object that exists; the
    // factory keeps no instance, so each call returns a new presenter.
    WorkReportPresenter instance = new WorkReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the same fields, in the same order, as
    // WorkReportPresenter_MembersInjector.injectMembers.
    WorkReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static WorkReportPresenter_Factory create(
      Provider<WorkReportContract.Model> modelProvider,
      Provider<WorkReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The four injected fields stay null until a caller sets them, for
   * example with the injector's static setters.
   */
  public static WorkReportPresenter newInstance(WorkReportContract.Model model,
      WorkReportContract.View rootView) {
    return new WorkReportPresenter(model, rootView);
  }
}
