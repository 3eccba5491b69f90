/*
 * Provides the presenter for a SeparationPicActivity, built from an AppComponent's services and
 * the activity's view. The constructor builds a cached model provider and then a cached presenter
 * provider on top of it. Callers run builder(), appComponent(...), view(...) and build(), then
 * inject(activity), which receives the same presenter on every call.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.SeparationPicContract;
import com.valvaza.timecamera.mvp.model.SeparationPicModel_Factory;
import com.valvaza.timecamera.mvp.presenter.SeparationPicPresenter;
import com.valvaza.timecamera.mvp.presenter.SeparationPicPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.SeparationPicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSeparationPicComponent {
  private Provider<SeparationPicPresenter> separationPicPresenterProvider;

  private DaggerSeparationPicComponent(AppComponent appComponent, SeparationPicContract.View view) {
    // A null appComponent fails here, because bound method references throw NullPointerException
    // when evaluated with a null receiver.
    Provider separationPicModelProvider = DoubleCheck.provider(SeparationPicModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.separationPicPresenterProvider = DoubleCheck.provider(SeparationPicPresenter_Factory.create(
        separationPicModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Reads the cached presenter, creating it on first use, and hands it to the base activity's
  // members injector.
  public void inject(SeparationPicActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, separationPicPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SeparationPicContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(SeparationPicContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerSeparationPicComponent build() {
      return new DaggerSeparationPicComponent(appComponent, view);
    }
  }
}
