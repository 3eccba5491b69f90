/*
 * Builds the object graph for VipActivity. The Builder takes an AppComponent and the activity's
 * VipContract.View. The constructor chains a memoized VipModel provider into a memoized
 * VipPresenter provider, and inject places that presenter on the activity through the base
 * activity's members injector. Gson, the repository manager and the other services are read from
 * the AppComponent only when a factory asks for them.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.VipContract;
import com.valvaza.timecamera.mvp.model.VipModel_Factory;
import com.valvaza.timecamera.mvp.presenter.VipPresenter;
import com.valvaza.timecamera.mvp.presenter.VipPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerVipComponent {
  // Memoized with DoubleCheck, so repeated inject calls on one component return the same
  // VipPresenter.
  private Provider<VipPresenter> vipPresenterProvider;

  private DaggerVipComponent(AppComponent appComponent, VipContract.View view) {
    // Binding appComponent::repositoryManager evaluates appComponent at once, so a missing
    // appComponent fails here with NullPointerException.
    Provider vipModelProvider = DoubleCheck.provider(VipModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.vipPresenterProvider = DoubleCheck.provider(VipPresenter_Factory.create(
        vipModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Must follow build(); the first call constructs the model and the presenter.
  public void inject(VipActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, vipPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VipContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(VipContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerVipComponent build() {
      return new DaggerVipComponent(appComponent, view);
    }
  }
}
