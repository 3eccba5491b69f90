/*
 * Gives CameraSettingActivity its presenter. The stored Provider is asked for a
 * CameraSettingPresenter on every injectMembers call, and the result goes to the BaseActivity
 * injector's presenter setter.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.CameraSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSettingActivity_MembersInjector implements MembersInjector<CameraSettingActivity> {
  private final Provider<CameraSettingPresenter> mPresenterProvider;

  public CameraSettingActivity_MembersInjector(Provider<CameraSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraSettingActivity> create(
      Provider<CameraSettingPresenter> mPresenterProvider) {
    return new CameraSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingActivity instance) {
    // The Provider decides whether repeated injections receive the same presenter instance or a
    // new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
