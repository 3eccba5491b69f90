/*
 * Builds the object graph for WorkRemarkActivity. The Builder keeps the AppComponent and the
 * WorkRemarkContract.View. The constructor wires a cached WorkRemarkModel provider into a cached
 * WorkRemarkPresenter provider along with the view and the AppComponent services. inject assigns
 * the resulting presenter to the activity. No service is fetched until the presenter is first
 * requested, and then only once.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.WorkRemarkContract;
import com.valvaza.timecamera.mvp.model.WorkRemarkModel_Factory;
import com.valvaza.timecamera.mvp.presenter.WorkRemarkPresenter;
import com.valvaza.timecamera.mvp.presenter.WorkRemarkPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkRemarkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorkRemarkComponent {
  // Memoized by DoubleCheck, so a second inject with the same component gives the same
  // WorkRemarkPresenter.
  private Provider<WorkRemarkPresenter> workRemarkPresenterProvider;

  private DaggerWorkRemarkComponent(AppComponent appComponent, WorkRemarkContract.View view) {
    // The bound method references require appComponent to be set; otherwise this line throws
    // NullPointerException.
    Provider workRemarkModelProvider = DoubleCheck.provider(WorkRemarkModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.workRemarkPresenterProvider = DoubleCheck.provider(WorkRemarkPresenter_Factory.create(
        workRemarkModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WorkRemarkActivity activity) {
    // Expects a component from build(); the first call creates the presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, workRemarkPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Left unchecked by build(); InstanceFactory gives the presenter exactly this object.
     */
    private WorkRemarkContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(WorkRemarkContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerWorkRemarkComponent build() {
      return new DaggerWorkRemarkComponent(appComponent, view);
    }
  }
}
