/*
 * Gives a MineFragment its presenter, built from AppComponent services and the fragment's view.
 * The constructor chains two cached providers, model then presenter, and inject pulls the
 * presenter from the second. Callers must set appComponent and view on the builder before build(),
 * and call inject only on the built component.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.MineContract;
import com.valvaza.timecamera.mvp.model.MineModel_Factory;
import com.valvaza.timecamera.mvp.presenter.MinePresenter;
import com.valvaza.timecamera.mvp.presenter.MinePresenter_Factory;
import com.valvaza.timecamera.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Without this, the raw Provider used for the model local would draw rawtypes and unchecked
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMineComponent {
  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(AppComponent appComponent, MineContract.View view) {
    Provider mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.minePresenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(
        mineModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MineFragment fragment) {
    // Same component, same presenter: DoubleCheck returns the instance made on the first call.
    BaseFragment_MembersInjector.injectMPresenter(fragment, minePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MineContract.View view;

    /**
     * Private, so a Builder can only be obtained from builder().
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(MineContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerMineComponent build() {
      return new DaggerMineComponent(appComponent, view);
    }
  }
}
