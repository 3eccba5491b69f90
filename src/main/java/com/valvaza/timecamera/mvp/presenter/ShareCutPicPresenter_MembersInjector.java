/*
 * Direct field setters for the four injected dependencies of ShareCutPicPresenter, called by its
 * factory right after construction. Each setter assigns one field without reflection, so those
 * fields must remain non-private and reachable from this package.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareCutPicPresenter_MembersInjector {

  public static void injectMErrorHandler(ShareCutPicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShareCutPicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShareCutPicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShareCutPicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
