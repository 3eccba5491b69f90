/*
 * Builds a PicSlideFragment's presenter from AppComponent services and the fragment's view, then
 * sets it on the fragment during inject. Inputs go into the Builder, build() constructs the
 * component and its two cached providers, and inject reads from the presenter one. Two fragments
 * injected by the same component share one presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.PicSlideContract;
import com.valvaza.timecamera.mvp.model.PicSlideModel_Factory;
import com.valvaza.timecamera.mvp.presenter.PicSlidePresenter;
import com.valvaza.timecamera.mvp.presenter.PicSlidePresenter_Factory;
import com.valvaza.timecamera.mvp.ui.fragment.PicSlideFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPicSlideComponent {
  // Holds the cached presenter provider; the model provider is kept only by the presenter factory.
  private Provider<PicSlidePresenter> picSlidePresenterProvider;

  private DaggerPicSlideComponent(AppComponent appComponent, PicSlideContract.View view) {
    Provider picSlideModelProvider = DoubleCheck.provider(PicSlideModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // DoubleCheck runs the presenter factory once and returns that result on every later get().
    this.picSlidePresenterProvider = DoubleCheck.provider(PicSlidePresenter_Factory.create(
        picSlideModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PicSlideFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, picSlidePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PicSlideContract.View view;

    private Builder() {
    }

    /**
     * Returns this so setters can be chained; a repeated call keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    public Builder view(PicSlideContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerPicSlideComponent build() {
      return new DaggerPicSlideComponent(appComponent, view);
    }
  }
}
