/*
 * Factory that builds LifeDiaryAgreePresenterImpl for Dagger. get takes an interactor from its
 * provider, passes it to the presenter's constructor, then applies the members injector to the new
 * presenter and returns it. create is a static wrapper around the constructor, and since nothing
 * is cached, every get call produces a separate presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LifeDiaryAgreeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LifeDiaryAgreePresenterImpl_Factory
    implements Factory<LifeDiaryAgreePresenterImpl> {
  private final MembersInjector<LifeDiaryAgreePresenterImpl>
      lifeDiaryAgreePresenterImplMembersInjector;

  /**
   * Called once per get, so the binding behind this provider decides whether presenters receive
   * the same interactor.
   */
  private final Provider<LifeDiaryAgreeInteractorImpl> lifeDiaryAgreeInteractorProvider;

  public LifeDiaryAgreePresenterImpl_Factory(
      MembersInjector<LifeDiaryAgreePresenterImpl> lifeDiaryAgreePresenterImplMembersInjector,
      Provider<LifeDiaryAgreeInteractorImpl> lifeDiaryAgreeInteractorProvider) {
    this.lifeDiaryAgreePresenterImplMembersInjector =
        lifeDiaryAgreePresenterImplMembersInjector;
    this.lifeDiaryAgreeInteractorProvider = lifeDiaryAgreeInteractorProvider;
  }

  @Override
  public LifeDiaryAgreePresenterImpl get() {
    // Field injection runs only after the constructor has finished; injectMembers hands back the
    // instance it injected.
    return MembersInjectors.injectMembers(
        lifeDiaryAgreePresenterImplMembersInjector,
        new LifeDiaryAgreePresenterImpl(lifeDiaryAgreeInteractorProvider.get()));
  }

  public static Factory<LifeDiaryAgreePresenterImpl> create(
      MembersInjector<LifeDiaryAgreePresenterImpl> lifeDiaryAgreePresenterImplMembersInjector,
      Provider<LifeDiaryAgreeInteractorImpl> lifeDiaryAgreeInteractorProvider) {
    return new LifeDiaryAgreePresenterImpl_Factory(
        lifeDiaryAgreePresenterImplMembersInjector, lifeDiaryAgreeInteractorProvider);
  }
}
