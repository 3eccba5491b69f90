/*
 * Supplies AlbumActivity with its presenter. Each injectMembers call takes a value from the
 * provider and stores it into mPresenter through the base activity's injector.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.AlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(Provider<AlbumPresenter> mPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The provider is consulted at injection time, not when this injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
