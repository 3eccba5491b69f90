/*
 * Injects TrackFragment's presenter: create wraps a TrackPresenter Provider, and injectMembers
 * pulls one from it and passes it to the base fragment's injector for mPresenter.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.TrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
  private final Provider<TrackPresenter> mPresenterProvider;

  public TrackFragment_MembersInjector(Provider<TrackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrackFragment> create(
      Provider<TrackPresenter> mPresenterProvider) {
    return new TrackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackFragment instance) {
    // A fresh get() per injection means presenter sharing follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
