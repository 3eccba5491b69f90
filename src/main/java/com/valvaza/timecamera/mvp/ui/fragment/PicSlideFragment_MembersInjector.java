/*
 * Supplies PicSlideFragment with its presenter: create wraps a presenter Provider, and
 * injectMembers takes one instance from it per call and hands it to the base fragment's injector
 * for mPresenter.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.PicSlidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicSlideFragment_MembersInjector implements MembersInjector<PicSlideFragment> {
  private final Provider<PicSlidePresenter> mPresenterProvider;

  public PicSlideFragment_MembersInjector(Provider<PicSlidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicSlideFragment> create(
      Provider<PicSlidePresenter> mPresenterProvider) {
    return new PicSlideFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicSlideFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
