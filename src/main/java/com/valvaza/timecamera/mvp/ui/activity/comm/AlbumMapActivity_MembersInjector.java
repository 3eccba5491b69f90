/*
 * Supplies AlbumMapActivity with its presenter for Dagger. create wraps a provider of
 * AlbumMapPresenter. injectMembers takes one presenter from that provider and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.AlbumMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumMapActivity_MembersInjector implements MembersInjector<AlbumMapActivity> {
  private final Provider<AlbumMapPresenter> mPresenterProvider;

  public AlbumMapActivity_MembersInjector(Provider<AlbumMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumMapActivity> create(
      Provider<AlbumMapPresenter> mPresenterProvider) {
    return new AlbumMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumMapActivity instance) {
    // Provider.get is called on every injection, so whether two activities share one presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
