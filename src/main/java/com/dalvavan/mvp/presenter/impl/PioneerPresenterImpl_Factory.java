/*
 * Dagger Factory that builds a new PioneerPresenterImpl on every get() call. It takes an
 * interactor from the provider, passes it to the presenter's @Inject constructor, and then runs
 * the members injector on the finished object. The two injectors are held as final fields and
 * reused on every call, so each presenter gets its own interactor instance only if the provider
 * hands out new ones.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.PioneerInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PioneerPresenterImpl_Factory implements Factory<PioneerPresenterImpl> {
  private final MembersInjector<PioneerPresenterImpl> pioneerPresenterImplMembersInjector;

  private final Provider<PioneerInteractorImpl> pioneerInteractorProvider;

  public PioneerPresenterImpl_Factory(
      MembersInjector<PioneerPresenterImpl> pioneerPresenterImplMembersInjector,
      Provider<PioneerInteractorImpl> pioneerInteractorProvider) {
    this.pioneerPresenterImplMembersInjector = pioneerPresenterImplMembersInjector;
    this.pioneerInteractorProvider = pioneerInteractorProvider;
  }

  @Override
  public PioneerPresenterImpl get() {
    // Constructor injection happens first, and member injection second.
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        pioneerPresenterImplMembersInjector,
        new PioneerPresenterImpl(pioneerInteractorProvider.get()));
  }

  /**
   * Static creator that does the same as calling the public constructor with the same two
   * arguments.
   */
  public static Factory<PioneerPresenterImpl> create(
      MembersInjector<PioneerPresenterImpl> pioneerPresenterImplMembersInjector,
      Provider<PioneerInteractorImpl> pioneerInteractorProvider) {
    return new PioneerPresenterImpl_Factory(
        pioneerPresenterImplMembersInjector, pioneerInteractorProvider);
  }
}
