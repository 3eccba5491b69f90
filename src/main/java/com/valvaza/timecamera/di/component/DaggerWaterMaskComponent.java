/*
 * Builds the object graph for WaterMaskActivity. The Builder gathers the AppComponent and the
 * WaterMaskContract.View. The constructor feeds a cached WaterMaskModel provider and the view into
 * a cached WaterMaskPresenter provider, and inject sets that presenter on the activity. Every
 * framework service except the view is a method reference into the AppComponent, called lazily the
 * first time the model or presenter is built.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.WaterMaskContract;
import com.valvaza.timecamera.mvp.model.WaterMaskModel_Factory;
import com.valvaza.timecamera.mvp.presenter.WaterMaskPresenter;
import com.valvaza.timecamera.mvp.presenter.WaterMaskPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.WaterMaskActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWaterMaskComponent {
  // Because of DoubleCheck, one component instance yields one WaterMaskPresenter no matter how
  // often inject runs.
  private Provider<WaterMaskPresenter> waterMaskPresenterProvider;

  private DaggerWaterMaskComponent(AppComponent appComponent, WaterMaskContract.View view) {
    // Method references on appComponent are bound during construction, so build() without
    // appComponent(...) throws NullPointerException.
    Provider waterMaskModelProvider = DoubleCheck.provider(WaterMaskModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.waterMaskPresenterProvider = DoubleCheck.provider(WaterMaskPresenter_Factory.create(
        waterMaskModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WaterMaskActivity activity) {
    // The first call creates the presenter; later calls on the same component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, waterMaskPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Passed as is through InstanceFactory; build() does not check that it was set.
     */
    private WaterMaskContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(WaterMaskContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerWaterMaskComponent build() {
      return new DaggerWaterMaskComponent(appComponent, view);
    }
  }
}
