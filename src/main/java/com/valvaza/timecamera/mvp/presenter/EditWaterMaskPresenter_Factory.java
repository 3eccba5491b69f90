/*
 * Creates EditWaterMaskPresenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then fills its four field-injected dependencies through the static setters
 * of EditWaterMaskPresenter_MembersInjector. Each call to get() asks every provider again and
 * returns a new presenter.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.EditWaterMaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditWaterMaskPresenter_Factory implements Factory<EditWaterMaskPresenter> {
  /**
   * Providers for the two constructor arguments and the four injected fields, kept so that each
   * get() can resolve fresh values.
   */
  private final Provider<EditWaterMaskContract.Model> modelProvider;

  private final Provider<EditWaterMaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditWaterMaskPresenter_Factory(Provider<EditWaterMaskContract.Model> modelProvider,
      Provider<EditWaterMaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs the presenter first and injects the fields afterwards, so the fields are still null
   * inside the constructor.
   */
  @Override
  public EditWaterMaskPresenter get() {
    EditWaterMaskPresenter instance = new EditWaterMaskPresenter(modelProvider.get(), rootViewProvider.get());
    EditWaterMaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditWaterMaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditWaterMaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditWaterMaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until get() is
   * called.
   */
  public static EditWaterMaskPresenter_Factory create(
      Provider<EditWaterMaskContract.Model> modelProvider,
      Provider<EditWaterMaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EditWaterMaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with only the constructor arguments; its four injected fields stay null
   * until something injects them.
   */
  public static EditWaterMaskPresenter newInstance(EditWaterMaskContract.Model model,
      EditWaterMaskContract.View rootView) {
    return new EditWaterMaskPresenter(model, rootView);
  }
}
