/*
 * Dagger factory for GetNickNamePresenterImpl. Each get() call pulls a GetNickNameInteractorImpl
 * from the provider, constructs a fresh presenter with it, then runs the members injector on it
 * and returns it. The static create() only builds the factory from the two collaborators.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GetNickNameInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetNickNamePresenterImpl_Factory implements Factory<GetNickNamePresenterImpl> {
  private final MembersInjector<GetNickNamePresenterImpl> getNickNamePresenterImplMembersInjector;

  private final Provider<GetNickNameInteractorImpl> getNickNameInteractorProvider;

  public GetNickNamePresenterImpl_Factory(
      MembersInjector<GetNickNamePresenterImpl> getNickNamePresenterImplMembersInjector,
      Provider<GetNickNameInteractorImpl> getNickNameInteractorProvider) {
    this.getNickNamePresenterImplMembersInjector = getNickNamePresenterImplMembersInjector;
    this.getNickNameInteractorProvider = getNickNameInteractorProvider;
  }

  @Override
  public GetNickNamePresenterImpl get() {
    // Construction comes first and member injection second, so the presenter's @Inject fields or
    // methods are unset during its constructor.
    return MembersInjectors.injectMembers(getNickNamePresenterImplMembersInjector, new GetNickNamePresenterImpl(getNickNameInteractorProvider.get()));
  }

  public static Factory<GetNickNamePresenterImpl> create(
      MembersInjector<GetNickNamePresenterImpl> getNickNamePresenterImplMembersInjector,
      Provider<GetNickNameInteractorImpl> getNickNameInteractorProvider) {
    return new GetNickNamePresenterImpl_Factory(getNickNamePresenterImplMembersInjector, getNickNameInteractorProvider);
  }
}
