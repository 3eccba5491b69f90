/*
 * Puts a presenter into the share-puzzle activity. create wraps a Provider, and each injectMembers
 * call takes a presenter from it and hands that to the base activity's injector. Because of this,
 * onViewClicked's null checks pass only once injection has run.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.SharePuzzlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePuzzleActivity_MembersInjector implements MembersInjector<SharePuzzleActivity> {
  private final Provider<SharePuzzlePresenter> mPresenterProvider;

  public SharePuzzleActivity_MembersInjector(Provider<SharePuzzlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SharePuzzleActivity> create(
      Provider<SharePuzzlePresenter> mPresenterProvider) {
    return new SharePuzzleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SharePuzzleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
