/*
 * Puts the presenter into a WaterMaskEditActivity. injectMembers takes an instance from the held
 * Provider and assigns it through the base activity's injector, which fills the inherited
 * mPresenter field.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.WaterMaskEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterMaskEditActivity_MembersInjector implements MembersInjector<WaterMaskEditActivity> {
  private final Provider<WaterMaskEditPresenter> mPresenterProvider;

  public WaterMaskEditActivity_MembersInjector(Provider<WaterMaskEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterMaskEditActivity> create(
      Provider<WaterMaskEditPresenter> mPresenterProvider) {
    return new WaterMaskEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterMaskEditActivity instance) {
    // Each call takes a fresh get() from the provider, so whether the presenter is shared depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
