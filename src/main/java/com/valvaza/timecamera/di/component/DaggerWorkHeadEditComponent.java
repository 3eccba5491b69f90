/*
 * Builds the object graph for WorkHeadEditActivity. The Builder records the AppComponent and the
 * WorkHeadEditContract.View. The private constructor turns them into a memoized WorkHeadEditModel
 * provider and a memoized WorkHeadEditPresenter provider, and inject hands the presenter to the
 * activity. Services are provided as method references on the AppComponent, so they are looked up
 * only when the model or presenter is first created.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.WorkHeadEditContract;
import com.valvaza.timecamera.mvp.model.WorkHeadEditModel_Factory;
import com.valvaza.timecamera.mvp.presenter.WorkHeadEditPresenter;
import com.valvaza.timecamera.mvp.presenter.WorkHeadEditPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkHeadEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorkHeadEditComponent {
  // DoubleCheck keeps the first presenter, so every inject call through this component shares it.
  private Provider<WorkHeadEditPresenter> workHeadEditPresenterProvider;

  private DaggerWorkHeadEditComponent(AppComponent appComponent, WorkHeadEditContract.View view) {
    // Forming appComponent::repositoryManager needs a non-null appComponent, so build() without it
    // throws NullPointerException here.
    Provider workHeadEditModelProvider = DoubleCheck.provider(WorkHeadEditModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.workHeadEditPresenterProvider = DoubleCheck.provider(WorkHeadEditPresenter_Factory.create(
        workHeadEditModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WorkHeadEditActivity activity) {
    // The first call builds the model and then the presenter; later calls only fetch the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, workHeadEditPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Not checked before use; InstanceFactory hands this same object to the presenter.
     */
    private WorkHeadEditContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(WorkHeadEditContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerWorkHeadEditComponent build() {
      return new DaggerWorkHeadEditComponent(appComponent, view);
    }
  }
}
