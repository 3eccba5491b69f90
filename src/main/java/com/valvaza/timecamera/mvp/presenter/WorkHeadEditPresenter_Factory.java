/*
 * Creates WorkHeadEditPresenter instances for dependency injection. get builds the presenter
 * through its constructor from the model and view providers, then fills its four injected fields
 * through WorkHeadEditPresenter_MembersInjector. Every get call asks each provider again and
 * returns a new presenter. create only wraps the six providers, while newInstance builds a
 * presenter without any field injection.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.WorkHeadEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkHeadEditPresenter_Factory implements Factory<WorkHeadEditPresenter> {
  private final Provider<WorkHeadEditContract.Model> modelProvider;

  private final Provider<WorkHeadEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public WorkHeadEditPresenter_Factory(
      Provider<WorkHeadEditContract.Model> modelProvider,
      Provider<WorkHeadEditContract.View> rootViewProvider,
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
   * The constructor runs before the fields are assigned. It sets up the click listeners, so it
   * must not use mErrorHandler, mApplication, mImageLoader or mAppManager, which are still null at
   * that point.
   */
  @Override
  public WorkHeadEditPresenter get() {
    WorkHeadEditPresenter instance =
        new WorkHeadEditPresenter(modelProvider.get(), rootViewProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkHeadEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkHeadEditPresenter_Factory create(
      Provider<WorkHeadEditContract.Model> modelProvider,
      Provider<WorkHeadEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkHeadEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null; a caller that needs them has to inject them afterwards,
   * for example through the members injector.
   */
  public static WorkHeadEditPresenter newInstance(
      WorkHeadEditContract.Model model, WorkHeadEditContract.View rootView) {
    return new WorkHeadEditPresenter(model, rootView);
  }
}
