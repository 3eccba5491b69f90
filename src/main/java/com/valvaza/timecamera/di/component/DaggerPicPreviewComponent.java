/*
 * Produces the presenter for a PicPreviewActivity from the services an AppComponent exposes plus
 * the activity's view. The Builder stores both inputs, and build() passes them to the constructor,
 * which layers a cached presenter provider over a cached model provider. inject(activity) then
 * reads the presenter out. The presenter is created on the first inject and reused afterwards for
 * that component.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.PicPreviewContract;
import com.valvaza.timecamera.mvp.model.PicPreviewModel_Factory;
import com.valvaza.timecamera.mvp.presenter.PicPreviewPresenter;
import com.valvaza.timecamera.mvp.presenter.PicPreviewPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.PicPreviewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Needed because the model provider local in the constructor is a raw Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPicPreviewComponent {
  private Provider<PicPreviewPresenter> picPreviewPresenterProvider;

  private DaggerPicPreviewComponent(AppComponent appComponent, PicPreviewContract.View view) {
    Provider picPreviewModelProvider = DoubleCheck.provider(PicPreviewModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view enters as a fixed instance; the other five arguments defer to appComponent
    // accessors.
    this.picPreviewPresenterProvider = DoubleCheck.provider(PicPreviewPresenter_Factory.create(
        picPreviewModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PicPreviewActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, picPreviewPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PicPreviewContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(PicPreviewContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * There is no validation, so unset fields reach the constructor as null.
     */
    public DaggerPicPreviewComponent build() {
      return new DaggerPicPreviewComponent(appComponent, view);
    }
  }
}
