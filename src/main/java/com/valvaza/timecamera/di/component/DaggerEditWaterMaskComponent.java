/*
 * Supplies an EditWaterMaskActivity with its presenter, built from AppComponent services and the
 * activity's view. The private constructor lays out two memoised providers: the model one feeds
 * the presenter one, together with the view, error handler, application, image loader and app
 * manager. Use it by calling builder(), setting appComponent and view, calling build(), then
 * inject(activity).
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.EditWaterMaskContract;
import com.valvaza.timecamera.mvp.model.EditWaterMaskModel_Factory;
import com.valvaza.timecamera.mvp.presenter.EditWaterMaskPresenter;
import com.valvaza.timecamera.mvp.presenter.EditWaterMaskPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.camera.EditWaterMaskActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditWaterMaskComponent {
  private Provider<EditWaterMaskPresenter> editWaterMaskPresenterProvider;

  private DaggerEditWaterMaskComponent(AppComponent appComponent, EditWaterMaskContract.View view) {
    Provider editWaterMaskModelProvider = DoubleCheck.provider(EditWaterMaskModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Wrapping in DoubleCheck means the factory runs once; later get() calls return that same
    // presenter.
    this.editWaterMaskPresenterProvider = DoubleCheck.provider(EditWaterMaskPresenter_Factory.create(
        editWaterMaskModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The first call triggers construction of the presenter, and the result goes to the base
  // activity's members injector.
  public void inject(EditWaterMaskActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, editWaterMaskPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EditWaterMaskContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(EditWaterMaskContract.View view) {
      this.view = view;
      return this;
    }

    /**
     * Passes whatever the setters stored, nulls included; nothing here checks that both setters
     * were called.
     */
    public DaggerEditWaterMaskComponent build() {
      return new DaggerEditWaterMaskComponent(appComponent, view);
    }
  }
}
