/*
 * Creates the FeedbackActivity presenter from an AppComponent and the activity's view and hands it
 * over on inject. Setup runs in the constructor, which chains a cached model provider into a
 * cached presenter provider. The presenter itself is first built when inject reads that provider.
 * Call builder(), appComponent(...), view(...), build(), then inject(activity).
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.FeedbackContract;
import com.valvaza.timecamera.mvp.model.FeedbackModel_Factory;
import com.valvaza.timecamera.mvp.presenter.FeedbackPresenter;
import com.valvaza.timecamera.mvp.presenter.FeedbackPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.mine.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeedbackComponent {
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(AppComponent appComponent, FeedbackContract.View view) {
    // A bound method reference evaluates appComponent immediately, so building without setting
    // appComponent fails here with NullPointerException.
    Provider feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view is wrapped as a fixed-instance factory. The rxErrorHandler, application,
    // imageLoader and appManager values are looked up on appComponent when the factory needs them.
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(
        feedbackModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(FeedbackActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, feedbackPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FeedbackContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(FeedbackContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerFeedbackComponent build() {
      return new DaggerFeedbackComponent(appComponent, view);
    }
  }
}
