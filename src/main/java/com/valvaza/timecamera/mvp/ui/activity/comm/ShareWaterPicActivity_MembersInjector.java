/*
 * Puts a presenter into the share-water-pic activity. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and stores it through the base activity's injector,
 * so mPresenter is set only after injection has run.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.ShareWaterPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWaterPicActivity_MembersInjector implements MembersInjector<ShareWaterPicActivity> {
  private final Provider<ShareWaterPicPresenter> mPresenterProvider;

  public ShareWaterPicActivity_MembersInjector(
      Provider<ShareWaterPicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareWaterPicActivity> create(
      Provider<ShareWaterPicPresenter> mPresenterProvider) {
    return new ShareWaterPicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareWaterPicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
