/*
 * Static setters that each write one injected field of SeparationPicPresenter directly. The
 * factory calls them right after construction. Because they assign the fields without reflection,
 * those fields must stay non-private and the presenter must stay in this package.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeparationPicPresenter_MembersInjector {

  public static void injectMErrorHandler(SeparationPicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SeparationPicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SeparationPicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SeparationPicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
