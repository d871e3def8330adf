/*
 * Builds ReadMessageMarkPresenterImpl instances for Dagger. The presenter's constructor needs a
 * ReadMessageRemarkInteractorImpl, which get obtains from the provider on every call. The members
 * injector then completes the new object before it is returned. Neither collaborator is reassigned
 * after the constructor, and create offers the same construction as a static method.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ReadMessageRemarkInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadMessageMarkPresenterImpl_Factory implements Factory<ReadMessageMarkPresenterImpl> {
  private final MembersInjector<ReadMessageMarkPresenterImpl> readMessageMarkPresenterImplMembersInjector;

  private final Provider<ReadMessageRemarkInteractorImpl> readMessageRemarkInteractorProvider;

  public ReadMessageMarkPresenterImpl_Factory(
      MembersInjector<ReadMessageMarkPresenterImpl> readMessageMarkPresenterImplMembersInjector,
      Provider<ReadMessageRemarkInteractorImpl> readMessageRemarkInteractorProvider) {
    this.readMessageMarkPresenterImplMembersInjector = readMessageMarkPresenterImplMembersInjector;
    this.readMessageRemarkInteractorProvider = readMessageRemarkInteractorProvider;
  }

  @Override
  public ReadMessageMarkPresenterImpl get() {
    // The nested new runs before injectMembers, which receives the constructed presenter and
    // returns that same reference. Callers therefore get a fully injected object each time.
    return MembersInjectors.injectMembers(
        readMessageMarkPresenterImplMembersInjector,
        new ReadMessageMarkPresenterImpl(readMessageRemarkInteractorProvider.get()));
  }

  public static Factory<ReadMessageMarkPresenterImpl> create(
      MembersInjector<ReadMessageMarkPresenterImpl> readMessageMarkPresenterImplMembersInjector,
      Provider<ReadMessageRemarkInteractorImpl> readMessageRemarkInteractorProvider) {
    return new ReadMessageMarkPresenterImpl_Factory(
        readMessageMarkPresenterImplMembersInjector, readMessageRemarkInteractorProvider);
  }
}
