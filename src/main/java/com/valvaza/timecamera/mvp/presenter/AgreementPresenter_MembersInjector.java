/*
 * Static setters that assign AgreementPresenter's injected fields directly, which works because
 * those fields are not private and both classes share a package.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenter_MembersInjector {

  public static void injectMErrorHandler(AgreementPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no checks; a null from the provider leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AgreementPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AgreementPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AgreementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
