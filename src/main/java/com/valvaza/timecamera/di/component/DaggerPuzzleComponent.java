/*
 * Supplies PuzzleActivity with a presenter built from an AppComponent and the activity's view.
 * Usage is builder(), appComponent(...), view(...), build(), inject(activity). The constructor
 * prepares cached model and presenter providers, and inject reads the presenter from the cache.
 * Each component thus produces at most one presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.PuzzleContract;
import com.valvaza.timecamera.mvp.model.PuzzleModel_Factory;
import com.valvaza.timecamera.mvp.presenter.PuzzlePresenter;
import com.valvaza.timecamera.mvp.presenter.PuzzlePresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.PuzzleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPuzzleComponent {
  private Provider<PuzzlePresenter> puzzlePresenterProvider;

  private DaggerPuzzleComponent(AppComponent appComponent, PuzzleContract.View view) {
    // If appComponent was never set, evaluating the first bound method reference throws
    // NullPointerException before any provider exists.
    Provider puzzleModelProvider = DoubleCheck.provider(PuzzleModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.puzzlePresenterProvider = DoubleCheck.provider(PuzzlePresenter_Factory.create(
        puzzleModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The first call creates the presenter; later calls reuse it and pass it to the base activity's
  // members injector.
  public void inject(PuzzleActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, puzzlePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PuzzleContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Accepts any value, including null.
     */
    public Builder view(PuzzleContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerPuzzleComponent build() {
      return new DaggerPuzzleComponent(appComponent, view);
    }
  }
}
