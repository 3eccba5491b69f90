/*
 * Supplies an EditWaterMaskActivity with its presenter. Each injectMembers call asks the provider
 * for an EditWaterMaskPresenter and stores it in the activity's mPresenter through the base
 * activity's injector. The provider decides whether each call yields a new or a shared presenter.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.EditWaterMaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWaterMaskActivity_MembersInjector implements MembersInjector<EditWaterMaskActivity> {
  private final Provider<EditWaterMaskPresenter> mPresenterProvider;

  public EditWaterMaskActivity_MembersInjector(Provider<EditWaterMaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditWaterMaskActivity> create(
      Provider<EditWaterMaskPresenter> mPresenterProvider) {
    return new EditWaterMaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditWaterMaskActivity instance) {
    // Overwrites any presenter already set on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
