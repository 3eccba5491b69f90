/*
 * Builds the presenter for SplashActivity from an AppComponent and the activity's view. The
 * sequence is builder(), appComponent(...), view(...), build(), inject(activity). The constructor
 * prepares cached model and presenter providers, and inject reads the latter. A presenter is
 * created at most once per component instance.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.SplashContract;
import com.valvaza.timecamera.mvp.model.SplashModel_Factory;
import com.valvaza.timecamera.mvp.presenter.SplashPresenter;
import com.valvaza.timecamera.mvp.presenter.SplashPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Needed for the raw Provider used for the model in the constructor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSplashComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(AppComponent appComponent, SplashContract.View view) {
    // Building without an appComponent throws NullPointerException here, as bound method
    // references null-check their receiver.
    Provider splashModelProvider = DoubleCheck.provider(SplashModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(
        splashModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SplashActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SplashContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Stores the value as passed; null is not rejected, and a repeat call overwrites it.
     */
    public Builder view(SplashContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerSplashComponent build() {
      return new DaggerSplashComponent(appComponent, view);
    }
  }
}
