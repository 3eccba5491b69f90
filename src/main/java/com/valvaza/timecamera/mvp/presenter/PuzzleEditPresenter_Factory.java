/*
 * Supplies PuzzleEditPresenter objects to the dependency graph. get() builds the presenter through
 * its constructor with the model and view, then writes its error handler, application, image
 * loader and app manager through the static setters of PuzzleEditPresenter_MembersInjector. Each
 * get() call asks every provider again and keeps no instance itself, so any reuse of a presenter
 * is up to whatever holds this factory.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valvaza.timecamera.mvp.contract.PuzzleEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PuzzleEditPresenter_Factory implements Factory<PuzzleEditPresenter> {
  // Only the model and view providers feed the constructor; the other four feed field injection
  // after construction.
  private final Provider<PuzzleEditContract.Model> modelProvider;

  private final Provider<PuzzleEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PuzzleEditPresenter_Factory(Provider<PuzzleEditContract.Model> modelProvider,
      Provider<PuzzleEditContract.View> rootViewProvider,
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
  public PuzzleEditPresenter get() {
    // Construction comes first because each setter needs an existing instance; the fields are then
    // written in the same order injectMembers uses.
    PuzzleEditPresenter instance = new PuzzleEditPresenter(modelProvider.get(), rootViewProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PuzzleEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor, taking the same six providers in the
  // same order.
  public static PuzzleEditPresenter_Factory create(
      Provider<PuzzleEditContract.Model> modelProvider,
      Provider<PuzzleEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PuzzleEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs the constructor only, so the four injected fields stay null until something else sets
  // them, and any use of them before then fails.
  public static PuzzleEditPresenter newInstance(PuzzleEditContract.Model model,
      PuzzleEditContract.View rootView) {
    return new PuzzleEditPresenter(model, rootView);
  }
}
