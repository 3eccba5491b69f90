/*
 * Assembles the print page's dependencies. The builder collects an AppComponent and an
 * AlbumPrintH5Contract.View, and the constructor turns them into memoized model and presenter
 * providers. inject() then gives the presenter to an AlbumPrintH5Activity.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.AlbumPrintH5Contract;
import com.valvaza.timecamera.mvp.model.AlbumPrintH5Model_Factory;
import com.valvaza.timecamera.mvp.presenter.AlbumPrintH5Presenter;
import com.valvaza.timecamera.mvp.presenter.AlbumPrintH5Presenter_Factory;
import com.valvaza.timecamera.mvp.ui.activity.print.AlbumPrintH5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlbumPrintH5Component {
  // One presenter per component instance, created lazily on the first get() and cached by
  // DoubleCheck afterwards.
  private Provider<AlbumPrintH5Presenter> albumPrintH5PresenterProvider;

  // Method references such as appComponent::gson dereference appComponent immediately, so a
  // component built without it fails here with NullPointerException.
  private DaggerAlbumPrintH5Component(AppComponent appComponent, AlbumPrintH5Contract.View view) {
    Provider albumPrintH5ModelProvider = DoubleCheck.provider(AlbumPrintH5Model_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.albumPrintH5PresenterProvider = DoubleCheck.provider(AlbumPrintH5Presenter_Factory.create(
        albumPrintH5ModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AlbumPrintH5Activity activity) {
    // Reuses the cached presenter on every call after the first.
    BaseActivity_MembersInjector.injectMPresenter(activity, albumPrintH5PresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AlbumPrintH5Contract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * The view stored here is the one the presenter will talk to, whichever activity inject later
     * receives.
     */
    public Builder view(AlbumPrintH5Contract.View view) {
      this.view = view;
      return this;
    }

    public DaggerAlbumPrintH5Component build() {
      return new DaggerAlbumPrintH5Component(appComponent, view);
    }
  }
}
