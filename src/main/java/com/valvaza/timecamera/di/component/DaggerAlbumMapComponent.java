/*
 * Gives the album map screen its presenter. Each component instance owns one cached AlbumMapModel
 * provider feeding one cached AlbumMapPresenter provider. inject() stores the presenter into an
 * AlbumMapActivity via BaseActivity_MembersInjector.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AlbumMapContract;
import com.valvaza.timecamera.mvp.model.AlbumMapModel_Factory;
import com.valvaza.timecamera.mvp.presenter.AlbumMapPresenter;
import com.valvaza.timecamera.mvp.presenter.AlbumMapPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumMapActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlbumMapComponent {
  // Because of DoubleCheck, the presenter is created at most once per component.
  private Provider<AlbumMapPresenter> albumMapPresenterProvider;

  // Each AppComponent method reference calls straight through to appComponent when invoked, so the
  // model and presenter see what that component returns at creation time; a null appComponent
  // throws here.
  private DaggerAlbumMapComponent(AppComponent appComponent, AlbumMapContract.View view) {
    Provider albumMapModelProvider = DoubleCheck.provider(AlbumMapModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.albumMapPresenterProvider = DoubleCheck.provider(AlbumMapPresenter_Factory.create(
        albumMapModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter carries the builder's view; passing a different activity here does not change
  // that.
  public void inject(AlbumMapActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, albumMapPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AlbumMapContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(AlbumMapContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerAlbumMapComponent build() {
      return new DaggerAlbumMapComponent(appComponent, view);
    }
  }
}
