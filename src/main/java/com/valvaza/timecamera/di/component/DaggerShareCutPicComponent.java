/*
 * Wires the ShareCutPicActivity presenter from an AppComponent and the activity's view. The
 * Builder collects those two inputs, and build() runs the constructor, which sets up a memoised
 * model provider feeding a memoised presenter provider. inject(activity) then hands the presenter
 * over. Because of that caching, one component never makes a second presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.ShareCutPicContract;
import com.valvaza.timecamera.mvp.model.ShareCutPicModel_Factory;
import com.valvaza.timecamera.mvp.presenter.ShareCutPicPresenter;
import com.valvaza.timecamera.mvp.presenter.ShareCutPicPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.ShareCutPicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShareCutPicComponent {
  // This is the component's only state; it is set in the constructor and read only by inject.
  private Provider<ShareCutPicPresenter> shareCutPicPresenterProvider;

  private DaggerShareCutPicComponent(AppComponent appComponent, ShareCutPicContract.View view) {
    Provider shareCutPicModelProvider = DoubleCheck.provider(ShareCutPicModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view is held as a fixed instance, while the remaining services come through appComponent
    // accessors when the factory runs.
    this.shareCutPicPresenterProvider = DoubleCheck.provider(ShareCutPicPresenter_Factory.create(
        shareCutPicModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ShareCutPicActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, shareCutPicPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ShareCutPicContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Stores the view as given, null included; calling it again replaces the earlier view.
     */
    public Builder view(ShareCutPicContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerShareCutPicComponent build() {
      return new DaggerShareCutPicComponent(appComponent, view);
    }
  }
}
