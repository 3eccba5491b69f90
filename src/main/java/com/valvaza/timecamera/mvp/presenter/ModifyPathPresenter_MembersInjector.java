/*
 * Static setters that write ModifyPathPresenter's four injected fields, called by
 * ModifyPathPresenter_Factory after construction. The class neither holds instances nor implements
 * MembersInjector. Each target field must stay visible within this package.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPathPresenter_MembersInjector {

  public static void injectMErrorHandler(ModifyPathPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ModifyPathPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ModifyPathPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ModifyPathPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
