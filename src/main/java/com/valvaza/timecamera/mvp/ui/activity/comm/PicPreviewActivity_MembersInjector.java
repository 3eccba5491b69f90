/*
 * Supplies PicPreviewActivity with its presenter for Dagger. create wraps a provider of
 * PicPreviewPresenter. injectMembers takes one presenter from it and hands it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.PicPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicPreviewActivity_MembersInjector implements MembersInjector<PicPreviewActivity> {
  private final Provider<PicPreviewPresenter> mPresenterProvider;

  public PicPreviewActivity_MembersInjector(Provider<PicPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicPreviewActivity> create(
      Provider<PicPreviewPresenter> mPresenterProvider) {
    return new PicPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicPreviewActivity instance) {
    // A fresh Provider.get happens on every injection, so sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
