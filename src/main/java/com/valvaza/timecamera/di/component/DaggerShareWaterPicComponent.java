/*
 * Supplies a ShareWaterPicActivity with its presenter, drawn from an AppComponent and the
 * activity's view. Through the Builder the caller sets both inputs, then build() constructs the
 * component, layering a cached presenter provider over a cached model provider. inject(activity)
 * passes the presenter on. Injecting several times through one component always yields the same
 * presenter object.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.ShareWaterPicContract;
import com.valvaza.timecamera.mvp.model.ShareWaterPicModel_Factory;
import com.valvaza.timecamera.mvp.presenter.ShareWaterPicPresenter;
import com.valvaza.timecamera.mvp.presenter.ShareWaterPicPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.ShareWaterPicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShareWaterPicComponent {
  // Memoised by DoubleCheck; only inject reads it.
  private Provider<ShareWaterPicPresenter> shareWaterPicPresenterProvider;

  private DaggerShareWaterPicComponent(AppComponent appComponent, ShareWaterPicContract.View view) {
    Provider shareWaterPicModelProvider = DoubleCheck.provider(ShareWaterPicModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Once created, the presenter is returned by every later get() on this provider.
    this.shareWaterPicPresenterProvider = DoubleCheck.provider(ShareWaterPicPresenter_Factory.create(
        shareWaterPicModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter is created on the first call and given to the base activity's members injector.
  public void inject(ShareWaterPicActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, shareWaterPicPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ShareWaterPicContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(ShareWaterPicContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerShareWaterPicComponent build() {
      return new DaggerShareWaterPicComponent(appComponent, view);
    }
  }
}
