/*
 * Dagger factory for ModifyPathPresenter. Each get() call constructs a new presenter from the
 * model and view providers, then fills its four fields through
 * ModifyPathPresenter_MembersInjector. Every provider is called once per get(). Any sharing of one
 * instance must come from whoever holds this factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.ModifyPathContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPathPresenter_Factory implements Factory<ModifyPathPresenter> {
  private final Provider<ModifyPathContract.Model> modelProvider;

  private final Provider<ModifyPathContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling any of them, so no object is created before get().
   */
  public ModifyPathPresenter_Factory(
      Provider<ModifyPathContract.Model> modelProvider,
      Provider<ModifyPathContract.View> rootViewProvider,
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
  public ModifyPathPresenter get() {
    // The constructor receives only the model and view. The four fields are still null while it
    // runs.
    ModifyPathPresenter instance = new ModifyPathPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager, and each
    // writes a package-visible field directly.
    ModifyPathPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyPathPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModifyPathPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModifyPathPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper that takes its arguments in the same order as the constructor and returns a new
   * factory around them.
   */
  public static ModifyPathPresenter_Factory create(
      Provider<ModifyPathContract.Model> modelProvider,
      Provider<ModifyPathContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ModifyPathPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
