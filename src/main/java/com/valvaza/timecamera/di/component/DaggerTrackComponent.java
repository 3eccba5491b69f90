/*
 * Builds the object graph for TrackFragment. The Builder collects an AppComponent and the
 * fragment's TrackContract.View. The constructor wires a memoized model provider into a memoized
 * presenter provider, and inject hands that presenter to the fragment. Shared services come from
 * the AppComponent through method references and are fetched only when a factory first needs them.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.TrackContract;
import com.valvaza.timecamera.mvp.model.TrackModel_Factory;
import com.valvaza.timecamera.mvp.presenter.TrackPresenter;
import com.valvaza.timecamera.mvp.presenter.TrackPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.fragment.TrackFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTrackComponent {
  // DoubleCheck caches the first result, so every inject call on one component instance gets the
  // same presenter.
  private Provider<TrackPresenter> trackPresenterProvider;

  private DaggerTrackComponent(AppComponent appComponent, TrackContract.View view) {
    // The method references bind appComponent right here, so a null appComponent makes the
    // constructor throw NullPointerException.
    Provider trackModelProvider = DoubleCheck.provider(TrackModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.trackPresenterProvider = DoubleCheck.provider(TrackPresenter_Factory.create(
        trackModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Call after build(); the presenter is created on the first call and then reused.
  public void inject(TrackFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, trackPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Not checked by build(); InstanceFactory passes this exact object to the presenter.
     */
    private TrackContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(TrackContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerTrackComponent build() {
      return new DaggerTrackComponent(appComponent, view);
    }
  }
}
