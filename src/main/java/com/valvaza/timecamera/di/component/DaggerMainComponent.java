/*
 * Provides MainActivity with a presenter assembled from AppComponent services and the activity's
 * own view. A builder collects the two inputs, and build() runs the constructor that sets up
 * cached model and presenter providers. inject(activity) then hands over the presenter. Repeated
 * injection through one component reuses the same presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.MainContract;
import com.valvaza.timecamera.mvp.model.MainModel_Factory;
import com.valvaza.timecamera.mvp.presenter.MainPresenter;
import com.valvaza.timecamera.mvp.presenter.MainPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent {
  // Memoised via DoubleCheck, so get() yields one instance per component.
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponent, MainContract.View view) {
    Provider mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(
        mainModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Stored as given; a later call replaces it, and a null view is not rejected here.
     */
    public Builder view(MainContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * Each build() creates a new component, and with it a separate presenter cache.
     */
    public DaggerMainComponent build() {
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
