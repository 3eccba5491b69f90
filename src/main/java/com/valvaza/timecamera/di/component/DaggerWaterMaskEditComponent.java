/*
 * Builds the object graph for WaterMaskEditActivity. The Builder holds an AppComponent and a
 * WaterMaskEditContract.View until build(). The constructor then links a single-instance model
 * provider to a single-instance presenter provider. inject gives the activity that presenter
 * through the base activity's members injector. The application, Gson, error handler, image loader
 * and app manager are obtained from the AppComponent on demand rather than copied into fields.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.WaterMaskEditContract;
import com.valvaza.timecamera.mvp.model.WaterMaskEditModel_Factory;
import com.valvaza.timecamera.mvp.presenter.WaterMaskEditPresenter;
import com.valvaza.timecamera.mvp.presenter.WaterMaskEditPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.WaterMaskEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWaterMaskEditComponent {
  // Wrapped in DoubleCheck, so the presenter and the model it holds are created at most once per
  // component.
  private Provider<WaterMaskEditPresenter> waterMaskEditPresenterProvider;

  private DaggerWaterMaskEditComponent(AppComponent appComponent, WaterMaskEditContract.View view) {
    // appComponent is dereferenced when these method references are formed, so leaving it unset
    // causes NullPointerException in build().
    Provider waterMaskEditModelProvider = DoubleCheck.provider(WaterMaskEditModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.waterMaskEditPresenterProvider = DoubleCheck.provider(WaterMaskEditPresenter_Factory.create(
        waterMaskEditModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WaterMaskEditActivity activity) {
    // Call only on a built component; presenter construction happens on the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, waterMaskEditPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * build() does not check it; the presenter receives this instance unchanged.
     */
    private WaterMaskEditContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(WaterMaskEditContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerWaterMaskEditComponent build() {
      return new DaggerWaterMaskEditComponent(appComponent, view);
    }
  }
}
