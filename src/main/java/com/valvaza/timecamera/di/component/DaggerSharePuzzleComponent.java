/*
 * Creates and caches the presenter for a SharePuzzleActivity using an AppComponent and the
 * activity's view. Callers use builder(), set appComponent and view, call build(), then
 * inject(activity). Inside, a cached model provider feeds a cached presenter provider. The
 * presenter is therefore made once per component, on the first inject, and reused after that.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.SharePuzzleContract;
import com.valvaza.timecamera.mvp.model.SharePuzzleModel_Factory;
import com.valvaza.timecamera.mvp.presenter.SharePuzzlePresenter;
import com.valvaza.timecamera.mvp.presenter.SharePuzzlePresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.SharePuzzleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Covers the raw Provider local and the unchecked conversion it causes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSharePuzzleComponent {
  private Provider<SharePuzzlePresenter> sharePuzzlePresenterProvider;

  private DaggerSharePuzzleComponent(AppComponent appComponent, SharePuzzleContract.View view) {
    // appComponent is dereferenced here by the bound method references, so leaving it unset ends
    // in NullPointerException.
    Provider sharePuzzleModelProvider = DoubleCheck.provider(SharePuzzleModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.sharePuzzlePresenterProvider = DoubleCheck.provider(SharePuzzlePresenter_Factory.create(
        sharePuzzleModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SharePuzzleActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, sharePuzzlePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SharePuzzleContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(SharePuzzleContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * Does no checks; stored fields go to the constructor exactly as set.
     */
    public DaggerSharePuzzleComponent build() {
      return new DaggerSharePuzzleComponent(appComponent, view);
    }
  }
}
