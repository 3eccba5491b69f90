/*
 * Assembles the presenter for a CameraWaterFragment from services held by an AppComponent and the
 * fragment's view. Callers chain builder(), appComponent(...), view(...) and build(), then call
 * inject with the fragment. The constructor stacks two cached providers, model first and presenter
 * on top, so one component instance always hands out the same presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.CameraWaterContract;
import com.valvaza.timecamera.mvp.model.CameraWaterModel_Factory;
import com.valvaza.timecamera.mvp.presenter.CameraWaterPresenter;
import com.valvaza.timecamera.mvp.presenter.CameraWaterPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.fragment.CameraWaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Without this, the raw Provider local in the constructor would raise rawtypes and unchecked
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCameraWaterComponent {
  private Provider<CameraWaterPresenter> cameraWaterPresenterProvider;

  private DaggerCameraWaterComponent(AppComponent appComponent, CameraWaterContract.View view) {
    // Each appComponent::accessor is a bound method reference, so a null appComponent throws
    // NullPointerException right here. The accessors themselves run only when the factory asks for
    // them.
    Provider cameraWaterModelProvider = DoubleCheck.provider(CameraWaterModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.cameraWaterPresenterProvider = DoubleCheck.provider(CameraWaterPresenter_Factory.create(
        cameraWaterModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Reads the cached presenter, creating it on the first call, and passes it to the base
  // fragment's members injector.
  public void inject(CameraWaterFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, cameraWaterPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CameraWaterContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(CameraWaterContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerCameraWaterComponent build() {
      return new DaggerCameraWaterComponent(appComponent, view);
    }
  }
}
