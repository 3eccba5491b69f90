/*
 * Supplies the camera settings screen. The builder gathers an AppComponent and a
 * CameraSettingContract.View. The constructor wraps a CameraSettingModel factory and a
 * CameraSettingPresenter factory in DoubleCheck, and inject() installs the presenter on a
 * CameraSettingActivity.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.CameraSettingContract;
import com.valvaza.timecamera.mvp.model.CameraSettingModel_Factory;
import com.valvaza.timecamera.mvp.presenter.CameraSettingPresenter;
import com.valvaza.timecamera.mvp.presenter.CameraSettingPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCameraSettingComponent {
  // One cached presenter per component; only a new component produces a new presenter.
  private Provider<CameraSettingPresenter> cameraSettingPresenterProvider;

  // Each appComponent method reference calls the AppComponent afresh whenever it is invoked;
  // building without appComponent throws NullPointerException here because the references evaluate
  // their receiver.
  private DaggerCameraSettingComponent(AppComponent appComponent, CameraSettingContract.View view) {
    Provider cameraSettingModelProvider = DoubleCheck.provider(CameraSettingModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.cameraSettingPresenterProvider = DoubleCheck.provider(CameraSettingPresenter_Factory.create(
        cameraSettingModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CameraSettingActivity activity) {
    // The first call triggers creation of the model and presenter, and later calls get the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, cameraSettingPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CameraSettingContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(CameraSettingContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * The setters may be called in either order before this.
     */
    public DaggerCameraSettingComponent build() {
      return new DaggerCameraSettingComponent(appComponent, view);
    }
  }
}
