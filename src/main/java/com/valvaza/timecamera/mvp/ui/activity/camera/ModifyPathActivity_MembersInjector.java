/*
 * Supplies a ModifyPathActivity with its presenter. Each injectMembers call takes a
 * ModifyPathPresenter from the provider and stores it in the activity's mPresenter through the
 * base activity's injector.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.valvaza.timecamera.mvp.presenter.ModifyPathPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPathActivity_MembersInjector implements MembersInjector<ModifyPathActivity> {
  private final Provider<ModifyPathPresenter> mPresenterProvider;

  public ModifyPathActivity_MembersInjector(Provider<ModifyPathPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPathActivity> create(
      Provider<ModifyPathPresenter> mPresenterProvider) {
    return new ModifyPathActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPathActivity instance) {
    // Overwrites any presenter already present on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
