/*
 * Puts a presenter into the share-cut-pic activity. create wraps a Provider, and each
 * injectMembers call asks that Provider for a presenter and stores it through the base activity's
 * injector, so mPresenter is set only after injection has run.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.ShareCutPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCutPicActivity_MembersInjector implements MembersInjector<ShareCutPicActivity> {
  private final Provider<ShareCutPicPresenter> mPresenterProvider;

  public ShareCutPicActivity_MembersInjector(Provider<ShareCutPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareCutPicActivity> create(
      Provider<ShareCutPicPresenter> mPresenterProvider) {
    return new ShareCutPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareCutPicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
