/*
 * Puts a presenter into a PuzzleEditActivity: each injectMembers call takes one instance from the
 * provider and stores it in mPresenter through BaseActivity_MembersInjector.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.PuzzleEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleEditActivity_MembersInjector implements MembersInjector<PuzzleEditActivity> {
  private final Provider<PuzzleEditPresenter> mPresenterProvider;

  public PuzzleEditActivity_MembersInjector(Provider<PuzzleEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PuzzleEditActivity> create(
      Provider<PuzzleEditPresenter> mPresenterProvider) {
    return new PuzzleEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleEditActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
