/*
 * Static setters for the four injected fields of SharePuzzlePresenter, used by its factory just
 * after the presenter is constructed. They write the fields directly, so those fields have to stay
 * non-private and in this package.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePuzzlePresenter_MembersInjector {

  public static void injectMErrorHandler(SharePuzzlePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SharePuzzlePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SharePuzzlePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SharePuzzlePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
