/*
 * Holds only the static field setters that CameraAddressPresenter_Factory calls after
 * construction. Unlike the other injectors, it keeps no providers and does not implement
 * MembersInjector. Each setter writes a package-visible field directly, so those fields cannot
 * become private.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraAddressPresenter_MembersInjector {

  public static void injectMErrorHandler(CameraAddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CameraAddressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CameraAddressPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CameraAddressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
