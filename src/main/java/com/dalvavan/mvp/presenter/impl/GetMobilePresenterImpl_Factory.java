/*
 * Dagger factory for GetMobilePresenterImpl. get() obtains a GetMobileInteractorImpl from the
 * provider, constructs a new presenter with it, and runs the members injector on the presenter
 * before returning it. create() forwards its two arguments to the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GetMobileInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMobilePresenterImpl_Factory implements Factory<GetMobilePresenterImpl> {
  private final MembersInjector<GetMobilePresenterImpl> getMobilePresenterImplMembersInjector;

  private final Provider<GetMobileInteractorImpl> getMobileInteractorProvider;

  public GetMobilePresenterImpl_Factory(
      MembersInjector<GetMobilePresenterImpl> getMobilePresenterImplMembersInjector,
      Provider<GetMobileInteractorImpl> getMobileInteractorProvider) {
    this.getMobilePresenterImplMembersInjector = getMobilePresenterImplMembersInjector;
    this.getMobileInteractorProvider = getMobileInteractorProvider;
  }

  @Override
  public GetMobilePresenterImpl get() {
    // Because member injection follows construction, the presenter's constructor can use only the
    // interactor it is passed, not any @Inject members.
    return MembersInjectors.injectMembers(getMobilePresenterImplMembersInjector, new GetMobilePresenterImpl(getMobileInteractorProvider.get()));
  }

  public static Factory<GetMobilePresenterImpl> create(
      MembersInjector<GetMobilePresenterImpl> getMobilePresenterImplMembersInjector,
      Provider<GetMobileInteractorImpl> getMobileInteractorProvider) {
    return new GetMobilePresenterImpl_Factory(getMobilePresenterImplMembersInjector, getMobileInteractorProvider);
  }
}
