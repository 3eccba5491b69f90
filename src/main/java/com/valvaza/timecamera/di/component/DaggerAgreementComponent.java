/*
 * Builds the screen's object graph from an AppComponent and an AgreementContract.View, then
 * injects the resulting presenter into an AgreementActivity. The usual order is builder(), then
 * appComponent() and view(), then build(), then inject().
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AgreementContract;
import com.valvaza.timecamera.mvp.model.AgreementModel_Factory;
import com.valvaza.timecamera.mvp.presenter.AgreementPresenter;
import com.valvaza.timecamera.mvp.presenter.AgreementPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.mine.AgreementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAgreementComponent {
  // Memoized by DoubleCheck, so repeated inject calls, even for different activities, receive one
  // shared presenter.
  private Provider<AgreementPresenter> agreementPresenterProvider;

  // Only providers are constructed here; DoubleCheck calls the wrapped factory only on the first
  // get().
  private DaggerAgreementComponent(AppComponent appComponent, AgreementContract.View view) {
    Provider agreementModelProvider = DoubleCheck.provider(AgreementModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.agreementPresenterProvider = DoubleCheck.provider(AgreementPresenter_Factory.create(
        agreementModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AgreementActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, agreementPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AgreementContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(AgreementContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * build() does not check its fields; a missing appComponent surfaces as NullPointerException
     * from the constructor's method references.
     */
    public DaggerAgreementComponent build() {
      return new DaggerAgreementComponent(appComponent, view);
    }
  }
}
