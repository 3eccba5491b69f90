/*
 * Builds the object graph for WorkReportActivity. The Builder gathers the AppComponent and the
 * WorkReportContract.View. The constructor builds a memoized WorkReportModel provider from
 * repository, Gson and application references, then a memoized WorkReportPresenter provider from
 * that model, the view and further AppComponent services. inject sets the presenter on the
 * activity through the base activity's members injector.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.WorkReportContract;
import com.valvaza.timecamera.mvp.model.WorkReportModel_Factory;
import com.valvaza.timecamera.mvp.presenter.WorkReportPresenter;
import com.valvaza.timecamera.mvp.presenter.WorkReportPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkReportActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorkReportComponent {
  // DoubleCheck caches the presenter, so it is constructed once per component however many times
  // inject runs.
  private Provider<WorkReportPresenter> workReportPresenterProvider;

  private DaggerWorkReportComponent(AppComponent appComponent, WorkReportContract.View view) {
    // appComponent is dereferenced as soon as these references are created, so a missing
    // appComponent throws NullPointerException during build().
    Provider workReportModelProvider = DoubleCheck.provider(WorkReportModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.workReportPresenterProvider = DoubleCheck.provider(WorkReportPresenter_Factory.create(
        workReportModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WorkReportActivity activity) {
    // The presenter, and through it the model, is created on the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, workReportPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * build() does not validate it; the presenter gets this very instance.
     */
    private WorkReportContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(WorkReportContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerWorkReportComponent build() {
      return new DaggerWorkReportComponent(appComponent, view);
    }
  }
}
