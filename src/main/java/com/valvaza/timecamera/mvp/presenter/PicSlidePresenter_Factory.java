/*
 * Supplies PicSlidePresenter objects to the dependency graph. get() builds the presenter through
 * its constructor with the model and view, then writes its other four dependencies (error handler,
 * application, image loader, app manager) through the static setters of
 * PicSlidePresenter_MembersInjector. Each get() call asks every provider again and keeps no
 * instance itself, so any reuse of a presenter is up to whatever holds this factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.PicSlideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PicSlidePresenter_Factory implements Factory<PicSlidePresenter> {
  // Only the model and view providers feed the constructor; the other four feed field injection
  // after construction.
  private final Provider<PicSlideContract.Model> modelProvider;

  private final Provider<PicSlideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PicSlidePresenter_Factory(Provider<PicSlideContract.Model> modelProvider,
      Provider<PicSlideContract.View> rootViewProvider,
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
  public PicSlidePresenter get() {
    // Construction has to come first because each setter needs an existing instance; the fields
    // are then written in the same order injectMembers uses.
    PicSlidePresenter instance = new PicSlidePresenter(modelProvider.get(), rootViewProvider.get());
    PicSlidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PicSlidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PicSlidePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PicSlidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor, taking the same six providers in the
  // same order.
  public static PicSlidePresenter_Factory create(
      Provider<PicSlideContract.Model> modelProvider,
      Provider<PicSlideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PicSlidePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs the constructor only, so the four injected fields stay null until something else sets
  // them.
  public static PicSlidePresenter newInstance(PicSlideContract.Model model,
      PicSlideContract.View rootView) {
    return new PicSlidePresenter(model, rootView);
  }
}
