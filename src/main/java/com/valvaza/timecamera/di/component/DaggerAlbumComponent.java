/*
 * Connects the album screen's view to a presenter. AlbumModel and AlbumPresenter providers are
 * built once per component from AppComponent suppliers, and inject() assigns the presenter to an
 * AlbumActivity.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AlbumContract;
import com.valvaza.timecamera.mvp.model.AlbumModel_Factory;
import com.valvaza.timecamera.mvp.presenter.AlbumPresenter;
import com.valvaza.timecamera.mvp.presenter.AlbumPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlbumComponent {
  // Calling get() more than once returns the same AlbumPresenter because of the DoubleCheck
  // wrapper.
  private Provider<AlbumPresenter> albumPresenterProvider;

  // The view is wrapped as a fixed-instance provider, so the presenter receives the object given
  // to the builder.
  private DaggerAlbumComponent(AppComponent appComponent, AlbumContract.View view) {
    Provider albumModelProvider = DoubleCheck.provider(AlbumModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.albumPresenterProvider = DoubleCheck.provider(AlbumPresenter_Factory.create(
        albumModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The first call builds the model and presenter; later calls hand back the cached presenter.
  public void inject(AlbumActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, albumPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AlbumContract.View view;

    private Builder() {
    }

    /**
     * Needed before build(): its method references are evaluated in the constructor and throw
     * NullPointerException on null.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(AlbumContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerAlbumComponent build() {
      return new DaggerAlbumComponent(appComponent, view);
    }
  }
}
