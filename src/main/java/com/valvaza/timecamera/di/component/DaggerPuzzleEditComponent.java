/*
 * Connects a PuzzleEditActivity to its presenter, assembled from AppComponent services and the
 * activity's view. A Builder gathers the AppComponent and view, and build() runs the constructor,
 * which sets up a cached model provider with a cached presenter provider on top. inject(activity)
 * then delivers the presenter. All inject calls on one component get the same presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.PuzzleEditContract;
import com.valvaza.timecamera.mvp.model.PuzzleEditModel_Factory;
import com.valvaza.timecamera.mvp.presenter.PuzzleEditPresenter;
import com.valvaza.timecamera.mvp.presenter.PuzzleEditPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.PuzzleEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Silences warnings from the raw Provider local and its use as a typed argument.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPuzzleEditComponent {
  private Provider<PuzzleEditPresenter> puzzleEditPresenterProvider;

  private DaggerPuzzleEditComponent(AppComponent appComponent, PuzzleEditContract.View view) {
    Provider puzzleEditModelProvider = DoubleCheck.provider(PuzzleEditModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Memoised, so the presenter factory runs at most once per component.
    this.puzzleEditPresenterProvider = DoubleCheck.provider(PuzzleEditPresenter_Factory.create(
        puzzleEditModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PuzzleEditActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, puzzleEditPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PuzzleEditContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(PuzzleEditContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerPuzzleEditComponent build() {
      // Each call yields an independent component with its own presenter cache.
      return new DaggerPuzzleEditComponent(appComponent, view);
    }
  }
}
