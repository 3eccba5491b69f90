/*
 * Puts a presenter into a SeparationPicActivity: each injectMembers call takes one instance from
 * the provider and stores it in the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.SeparationPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeparationPicActivity_MembersInjector implements MembersInjector<SeparationPicActivity> {
  private final Provider<SeparationPicPresenter> mPresenterProvider;

  public SeparationPicActivity_MembersInjector(Provider<SeparationPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeparationPicActivity> create(
      Provider<SeparationPicPresenter> mPresenterProvider) {
    return new SeparationPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeparationPicActivity instance) {
    // The provider is asked once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
