/*
 * Wires a ModifyPathActivity to its presenter using an AppComponent and the activity's view. The
 * flow is builder(), appComponent(...), view(...), build(), then inject(activity). Construction
 * sets up a cached model provider that feeds a cached presenter provider. One component hands
 * every inject call the same presenter, and a fresh component starts a fresh one.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.ModifyPathContract;
import com.valvaza.timecamera.mvp.model.ModifyPathModel_Factory;
import com.valvaza.timecamera.mvp.presenter.ModifyPathPresenter;
import com.valvaza.timecamera.mvp.presenter.ModifyPathPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.camera.ModifyPathActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModifyPathComponent {
  private Provider<ModifyPathPresenter> modifyPathPresenterProvider;

  private DaggerModifyPathComponent(AppComponent appComponent, ModifyPathContract.View view) {
    // appComponent must be non-null by now, since a bound method reference on null throws
    // NullPointerException at once.
    Provider modifyPathModelProvider = DoubleCheck.provider(ModifyPathModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.modifyPathPresenterProvider = DoubleCheck.provider(ModifyPathPresenter_Factory.create(
        modifyPathModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Triggers the presenter's creation on first use, then passes it to the base activity's members
  // injector.
  public void inject(ModifyPathActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, modifyPathPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ModifyPathContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(ModifyPathContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerModifyPathComponent build() {
      return new DaggerModifyPathComponent(appComponent, view);
    }
  }
}
