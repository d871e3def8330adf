/*
 * Builds IdentityListPresenterImpl instances for Dagger. create wraps a members injector and an
 * interactor provider. Each get call builds a new presenter from an interactor obtained from the
 * provider, then applies member injection to it. The factory keeps only those two final
 * references.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.IdentityListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdentityListPresenterImpl_Factory implements Factory<IdentityListPresenterImpl> {
  /**
   * Applied to each presenter after its constructor runs, so injected members are in place before
   * get returns.
   */
  private final MembersInjector<IdentityListPresenterImpl> identityListPresenterImplMembersInjector;

  /**
   * Called on every get to supply the interactor for the presenter's constructor.
   */
  private final Provider<IdentityListInteractorImpl> identityListInteractorProvider;

  public IdentityListPresenterImpl_Factory(MembersInjector<IdentityListPresenterImpl> identityListPresenterImplMembersInjector, Provider<IdentityListInteractorImpl> identityListInteractorProvider) {  
      this.identityListPresenterImplMembersInjector = identityListPresenterImplMembersInjector;
      this.identityListInteractorProvider = identityListInteractorProvider;
  }

  @Override
  public IdentityListPresenterImpl get() {  
    // Construction first, member injection second; injectMembers returns the very instance it was
    // given.
    return MembersInjectors.injectMembers(identityListPresenterImplMembersInjector, new IdentityListPresenterImpl(identityListInteractorProvider.get()));
  }

  public static Factory<IdentityListPresenterImpl> create(MembersInjector<IdentityListPresenterImpl> identityListPresenterImplMembersInjector, Provider<IdentityListInteractorImpl> identityListInteractorProvider) {  
    // A static helper that only stores the two arguments; no presenter is built until get runs.
    return new IdentityListPresenterImpl_Factory(identityListPresenterImplMembersInjector, identityListInteractorProvider);
  }
}
