/*
 * Supplies PuzzleActivity with its presenter for Dagger. create wraps a provider of
 * PuzzlePresenter. injectMembers takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.PuzzlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleActivity_MembersInjector implements MembersInjector<PuzzleActivity> {
  private final Provider<PuzzlePresenter> mPresenterProvider;

  public PuzzleActivity_MembersInjector(Provider<PuzzlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PuzzleActivity> create(
      Provider<PuzzlePresenter> mPresenterProvider) {
    return new PuzzleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleActivity instance) {
    // Each injection calls Provider.get again, so sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
