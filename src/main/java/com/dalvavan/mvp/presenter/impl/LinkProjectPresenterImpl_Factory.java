/*
 * Factory that builds LinkProjectPresenterImpl for Dagger. get obtains an interactor from the
 * provider, builds the presenter with it, then has the members injector fill injectable members
 * and returns the result. create wraps the constructor, and with no caching each get call gives
 * back a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LinkProjectInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkProjectPresenterImpl_Factory
    implements Factory<LinkProjectPresenterImpl> {
  private final MembersInjector<LinkProjectPresenterImpl>
      linkProjectPresenterImplMembersInjector;

  /**
   * Read on every get call; whether presenters share an interactor is up to this provider's
   * binding.
   */
  private final Provider<LinkProjectInteractorImpl> linkProjectInteractorProvider;

  public LinkProjectPresenterImpl_Factory(
      MembersInjector<LinkProjectPresenterImpl> linkProjectPresenterImplMembersInjector,
      Provider<LinkProjectInteractorImpl> linkProjectInteractorProvider) {
    this.linkProjectPresenterImplMembersInjector =
        linkProjectPresenterImplMembersInjector;
    this.linkProjectInteractorProvider = linkProjectInteractorProvider;
  }

  @Override
  public LinkProjectPresenterImpl get() {
    // Constructor injection precedes member injection, and injectMembers returns the same
    // presenter.
    return MembersInjectors.injectMembers(
        linkProjectPresenterImplMembersInjector,
        new LinkProjectPresenterImpl(linkProjectInteractorProvider.get()));
  }

  public static Factory<LinkProjectPresenterImpl> create(
      MembersInjector<LinkProjectPresenterImpl> linkProjectPresenterImplMembersInjector,
      Provider<LinkProjectInteractorImpl> linkProjectInteractorProvider) {
    return new LinkProjectPresenterImpl_Factory(
        linkProjectPresenterImplMembersInjector, linkProjectInteractorProvider);
  }
}
