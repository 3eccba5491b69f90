/*
 * Wires the about-us screen. build() turns an AppComponent and an AboutUsContract.View into a
 * cached model provider and a cached presenter provider. inject() then places that presenter into
 * an AboutUsActivity through BaseActivity_MembersInjector.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AboutUsContract;
import com.valvaza.timecamera.mvp.model.AboutUsModel_Factory;
import com.valvaza.timecamera.mvp.presenter.AboutUsPresenter;
import com.valvaza.timecamera.mvp.presenter.AboutUsPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.mine.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAboutUsComponent {
  // DoubleCheck caches the first result, so one component yields a single presenter holding a
  // single model.
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  // Bound method references on appComponent evaluate it here, so building without appComponent
  // throws NullPointerException; each get() on them calls the AppComponent method again.
  private DaggerAboutUsComponent(AppComponent appComponent, AboutUsContract.View view) {
    Provider aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(
        aboutUsModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The first call creates the presenter with the builder's view, not with this activity; later
  // calls reuse it.
  public void inject(AboutUsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, aboutUsPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AboutUsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(AboutUsContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerAboutUsComponent build() {
      return new DaggerAboutUsComponent(appComponent, view);
    }
  }
}
