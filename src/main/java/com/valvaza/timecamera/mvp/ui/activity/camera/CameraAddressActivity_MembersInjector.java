/*
 * Injects CameraAddressActivity's presenter. On every injectMembers call it pulls a
 * CameraAddressPresenter from the stored Provider and passes it to the BaseActivity injector's
 * presenter setter.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.CameraAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraAddressActivity_MembersInjector implements MembersInjector<CameraAddressActivity> {
  private final Provider<CameraAddressPresenter> mPresenterProvider;

  public CameraAddressActivity_MembersInjector(Provider<CameraAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<CameraAddressActivity> create(
      Provider<CameraAddressPresenter> mPresenterProvider) {
    return new CameraAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
