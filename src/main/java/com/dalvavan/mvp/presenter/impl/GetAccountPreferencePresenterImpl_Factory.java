/*
 * Dagger factory for GetAccountPreferencePresenterImpl. get() pulls a
 * GetAccountPreferenceInteractorImpl from its provider and constructs a new presenter with it. It
 * then runs the members injector on that instance and returns it, so every call yields a separate
 * presenter. The static create() just wraps the two arguments in a new factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GetAccountPreferenceInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAccountPreferencePresenterImpl_Factory implements Factory<GetAccountPreferencePresenterImpl> {
  private final MembersInjector<GetAccountPreferencePresenterImpl> getAccountPreferencePresenterImplMembersInjector;

  private final Provider<GetAccountPreferenceInteractorImpl> getAccountPreferenceInteractorProvider;

  public GetAccountPreferencePresenterImpl_Factory(
      MembersInjector<GetAccountPreferencePresenterImpl> getAccountPreferencePresenterImplMembersInjector,
      Provider<GetAccountPreferenceInteractorImpl> getAccountPreferenceInteractorProvider) {
    this.getAccountPreferencePresenterImplMembersInjector = getAccountPreferencePresenterImplMembersInjector;
    this.getAccountPreferenceInteractorProvider = getAccountPreferenceInteractorProvider;
  }

  @Override
  public GetAccountPreferencePresenterImpl get() {
    // Member injection runs after construction, so anything the presenter receives through @Inject
    // fields or methods is unset while its constructor runs.
    return MembersInjectors.injectMembers(getAccountPreferencePresenterImplMembersInjector, new GetAccountPreferencePresenterImpl(getAccountPreferenceInteractorProvider.get()));
  }

  public static Factory<GetAccountPreferencePresenterImpl> create(
      MembersInjector<GetAccountPreferencePresenterImpl> getAccountPreferencePresenterImplMembersInjector,
      Provider<GetAccountPreferenceInteractorImpl> getAccountPreferenceInteractorProvider) {
    return new GetAccountPreferencePresenterImpl_Factory(getAccountPreferencePresenterImplMembersInjector, getAccountPreferenceInteractorProvider);
  }
}
