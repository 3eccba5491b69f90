/*
 * Supplies WaterMaskActivity's presenter: injection pulls a presenter from the provider and stores
 * it in BaseActivity's mPresenter field. create() does the same as the constructor.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.WaterMaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterMaskActivity_MembersInjector implements MembersInjector<WaterMaskActivity> {
  private final Provider<WaterMaskPresenter> mPresenterProvider;

  public WaterMaskActivity_MembersInjector(Provider<WaterMaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterMaskActivity> create(
      Provider<WaterMaskPresenter> mPresenterProvider) {
    return new WaterMaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterMaskActivity instance) {
    // Each call asks the provider again, and whether it yields a new or shared presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
