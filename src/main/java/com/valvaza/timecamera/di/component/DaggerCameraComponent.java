/*
 * Wires the main camera screen. build() produces a component whose memoized providers create one
 * CameraModel and one CameraPresenter. inject() assigns that presenter to a CameraActivity through
 * BaseActivity_MembersInjector.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.CameraContract;
import com.valvaza.timecamera.mvp.model.CameraModel_Factory;
import com.valvaza.timecamera.mvp.presenter.CameraPresenter;
import com.valvaza.timecamera.mvp.presenter.CameraPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCameraComponent {
  // Cached via DoubleCheck; every get() after the first returns the presenter made on the first.
  private Provider<CameraPresenter> cameraPresenterProvider;

  // Nothing but providers is created here, and DoubleCheck defers the factory calls to the first
  // get(); the bound references still fail at once if appComponent is null.
  private DaggerCameraComponent(AppComponent appComponent, CameraContract.View view) {
    Provider cameraModelProvider = DoubleCheck.provider(CameraModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.cameraPresenterProvider = DoubleCheck.provider(CameraPresenter_Factory.create(
        cameraModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The activity receives the presenter, which was built with the builder's view rather than this
  // argument.
  public void inject(CameraActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, cameraPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CameraContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(CameraContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerCameraComponent build() {
      return new DaggerCameraComponent(appComponent, view);
    }
  }
}
