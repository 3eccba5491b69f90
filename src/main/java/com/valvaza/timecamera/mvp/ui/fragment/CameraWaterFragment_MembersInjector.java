/*
 * Fills in a CameraWaterFragment's presenter. Each injectMembers call asks the stored provider for
 * a CameraWaterPresenter and puts it into the fragment's presenter field through the base-fragment
 * injector. create only wraps the provider in a new injector.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.CameraWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraWaterFragment_MembersInjector
    implements MembersInjector<CameraWaterFragment> {
  private final Provider<CameraWaterPresenter> mPresenterProvider;

  public CameraWaterFragment_MembersInjector(
      Provider<CameraWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraWaterFragment> create(
      Provider<CameraWaterPresenter> mPresenterProvider) {
    return new CameraWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraWaterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
