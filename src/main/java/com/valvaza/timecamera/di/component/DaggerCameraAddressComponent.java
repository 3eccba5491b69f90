/*
 * Provides the camera address screen with its presenter. An AppComponent and a
 * CameraAddressContract.View become a cached CameraAddressModel provider and a cached
 * CameraAddressPresenter provider. inject() then writes the presenter into a
 * CameraAddressActivity.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.CameraAddressContract;
import com.valvaza.timecamera.mvp.model.CameraAddressModel_Factory;
import com.valvaza.timecamera.mvp.presenter.CameraAddressPresenter;
import com.valvaza.timecamera.mvp.presenter.CameraAddressPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCameraAddressComponent {
  // Every inject call on one component reads this provider, so all of them get the same
  // CameraAddressPresenter.
  private Provider<CameraAddressPresenter> cameraAddressPresenterProvider;

  // The model and presenter share the same AppComponent suppliers; since those are bound method
  // references, a missing appComponent throws NullPointerException here rather than later.
  private DaggerCameraAddressComponent(AppComponent appComponent, CameraAddressContract.View view) {
    Provider cameraAddressModelProvider = DoubleCheck.provider(CameraAddressModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.cameraAddressPresenterProvider = DoubleCheck.provider(CameraAddressPresenter_Factory.create(
        cameraAddressModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates the model and presenter on the first call only; the presenter holds the builder's
  // view.
  public void inject(CameraAddressActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, cameraAddressPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CameraAddressContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(CameraAddressContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * No field is validated before construction.
     */
    public DaggerCameraAddressComponent build() {
      return new DaggerCameraAddressComponent(appComponent, view);
    }
  }
}
