/*
 * Supplies a CameraActivity with its presenter. On each injectMembers call it asks the stored
 * Provider for a CameraPresenter and passes the result to the BaseActivity injector's presenter
 * setter.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<CameraPresenter> mPresenterProvider;

  public CameraActivity_MembersInjector(Provider<CameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<CameraPresenter> mPresenterProvider) {
    return new CameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // The Provider's scope decides whether repeated injections get the same presenter or a new
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
