/*
 * Supplies the ad web screen's presenter. The constructor chains an AdWebModel provider into an
 * AdWebPresenter provider, both memoized, and inject() sets that presenter on an AdWebActivity.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AdWebContract;
import com.valvaza.timecamera.mvp.model.AdWebModel_Factory;
import com.valvaza.timecamera.mvp.presenter.AdWebPresenter;
import com.valvaza.timecamera.mvp.presenter.AdWebPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.AdWebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAdWebComponent {
  // The only path to the presenter; DoubleCheck makes every get() after the first return the same
  // instance.
  private Provider<AdWebPresenter> adWebPresenterProvider;

  // The model provider is raw, which is what the unchecked and rawtypes suppression covers; a null
  // appComponent fails here because the method references dereference it immediately.
  private DaggerAdWebComponent(AppComponent appComponent, AdWebContract.View view) {
    Provider adWebModelProvider = DoubleCheck.provider(AdWebModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.adWebPresenterProvider = DoubleCheck.provider(AdWebPresenter_Factory.create(
        adWebModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creating the presenter, and with it the model, waits until the first inject call.
  public void inject(AdWebActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, adWebPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AdWebContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(AdWebContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerAdWebComponent build() {
      return new DaggerAdWebComponent(appComponent, view);
    }
  }
}
