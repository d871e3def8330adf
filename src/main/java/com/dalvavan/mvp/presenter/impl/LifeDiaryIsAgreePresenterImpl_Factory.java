/*
 * Factory that builds LifeDiaryIsAgreePresenterImpl for Dagger. get requests an interactor from
 * its provider, constructs the presenter with it, and then runs the members injector on that
 * presenter before returning it. create is only a static form of the constructor, and because no
 * instance is kept, each get call returns a presenter distinct from earlier ones.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.LifeDiaryIsAgreeInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LifeDiaryIsAgreePresenterImpl_Factory
    implements Factory<LifeDiaryIsAgreePresenterImpl> {
  private final MembersInjector<LifeDiaryIsAgreePresenterImpl>
      lifeDiaryIsAgreePresenterImplMembersInjector;

  /**
   * Consulted on every get call; sharing of the interactor between presenters is decided by the
   * provider's binding, not here.
   */
  private final Provider<LifeDiaryIsAgreeInteractorImpl> lifeDiaryIsAgreeInteractorProvider;

  public LifeDiaryIsAgreePresenterImpl_Factory(
      MembersInjector<LifeDiaryIsAgreePresenterImpl> lifeDiaryIsAgreePresenterImplMembersInjector,
      Provider<LifeDiaryIsAgreeInteractorImpl> lifeDiaryIsAgreeInteractorProvider) {
    this.lifeDiaryIsAgreePresenterImplMembersInjector =
        lifeDiaryIsAgreePresenterImplMembersInjector;
    this.lifeDiaryIsAgreeInteractorProvider = lifeDiaryIsAgreeInteractorProvider;
  }

  @Override
  public LifeDiaryIsAgreePresenterImpl get() {
    // The constructor runs before member injection, and injectMembers returns the very object
    // passed to it.
    return MembersInjectors.injectMembers(
        lifeDiaryIsAgreePresenterImplMembersInjector,
        new LifeDiaryIsAgreePresenterImpl(lifeDiaryIsAgreeInteractorProvider.get()));
  }

  public static Factory<LifeDiaryIsAgreePresenterImpl> create(
      MembersInjector<LifeDiaryIsAgreePresenterImpl> lifeDiaryIsAgreePresenterImplMembersInjector,
      Provider<LifeDiaryIsAgreeInteractorImpl> lifeDiaryIsAgreeInteractorProvider) {
    return new LifeDiaryIsAgreePresenterImpl_Factory(
        lifeDiaryIsAgreePresenterImplMembersInjector, lifeDiaryIsAgreeInteractorProvider);
  }
}
