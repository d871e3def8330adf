/*
 * Builds IdentityFlagPresenterImpl instances for Dagger. create stores a members injector and an
 * interactor provider in a factory. Each get call constructs a new presenter around an interactor
 * from the provider and applies member injection. There is no state beyond those two final fields.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.IdentityFlagInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IdentityFlagPresenterImpl_Factory implements Factory<IdentityFlagPresenterImpl> {
  /**
   * Runs on every presenter built by get, after its constructor, to fill in injected members.
   */
  private final MembersInjector<IdentityFlagPresenterImpl> identityFlagPresenterImplMembersInjector;

  /**
   * Asked once per get call for the interactor passed to the constructor.
   */
  private final Provider<IdentityFlagInteractorImpl> identityFlagInteractorProvider;

  public IdentityFlagPresenterImpl_Factory(MembersInjector<IdentityFlagPresenterImpl> identityFlagPresenterImplMembersInjector, Provider<IdentityFlagInteractorImpl> identityFlagInteractorProvider) {  
      this.identityFlagPresenterImplMembersInjector = identityFlagPresenterImplMembersInjector;
      this.identityFlagInteractorProvider = identityFlagInteractorProvider;
  }

  @Override
  public IdentityFlagPresenterImpl get() {  
    // Member injection follows construction, and injectMembers hands back the same instance.
    return MembersInjectors.injectMembers(identityFlagPresenterImplMembersInjector, new IdentityFlagPresenterImpl(identityFlagInteractorProvider.get()));
  }

  public static Factory<IdentityFlagPresenterImpl> create(MembersInjector<IdentityFlagPresenterImpl> identityFlagPresenterImplMembersInjector, Provider<IdentityFlagInteractorImpl> identityFlagInteractorProvider) {  
    // Only wraps the arguments; building waits until get is called.
    return new IdentityFlagPresenterImpl_Factory(identityFlagPresenterImplMembersInjector, identityFlagInteractorProvider);
  }
}
