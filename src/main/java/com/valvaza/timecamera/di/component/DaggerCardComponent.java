/*
 * Builds and caches the presenter a CardFragment needs. It draws the repository manager, Gson,
 * application, error handler, image loader and app manager from an AppComponent and pairs them
 * with the fragment's view. The expected order is builder(), both setters, build(), then
 * inject(fragment). Every inject call on the same component receives one shared presenter.
 */
package com.valvaza.timecamera.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.valvaza.timecamera.mvp.contract.CardContract;
import com.valvaza.timecamera.mvp.model.CardModel_Factory;
import com.valvaza.timecamera.mvp.presenter.CardPresenter;
import com.valvaza.timecamera.mvp.presenter.CardPresenter_Factory;
import com.valvaza.timecamera.mvp.ui.fragment.CardFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCardComponent {
  // This is the component's only field. The model provider stays a constructor local, so after
  // construction it is held only by the presenter factory.
  private Provider<CardPresenter> cardPresenterProvider;

  private DaggerCardComponent(AppComponent appComponent, CardContract.View view) {
    Provider cardModelProvider = DoubleCheck.provider(CardModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.cardPresenterProvider = DoubleCheck.provider(CardPresenter_Factory.create(
        cardModelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CardFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, cardPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CardContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      return this;
    }

    /**
     * The setter just stores its argument. A second call overwrites the first, and null is
     * accepted without complaint.
     */
    public Builder view(CardContract.View view) {
      this.view = view;
      return this;
    }

    public DaggerCardComponent build() {
      return new DaggerCardComponent(appComponent, view);
    }
  }
}
