/*
 * Dagger factory for GenerateVerificationPresenterImpl. Each get() call fetches a
 * GenerateVerificationInteractorImpl from the provider, constructs a fresh presenter around it,
 * and runs the members injector on that presenter before returning it. create() only forwards its
 * two arguments to the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.GenerateVerificationInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GenerateVerificationPresenterImpl_Factory implements Factory<GenerateVerificationPresenterImpl> {
  private final MembersInjector<GenerateVerificationPresenterImpl> generateVerificationPresenterImplMembersInjector;

  private final Provider<GenerateVerificationInteractorImpl> generateVerificationInteractorProvider;

  public GenerateVerificationPresenterImpl_Factory(
      MembersInjector<GenerateVerificationPresenterImpl> generateVerificationPresenterImplMembersInjector,
      Provider<GenerateVerificationInteractorImpl> generateVerificationInteractorProvider) {
    this.generateVerificationPresenterImplMembersInjector = generateVerificationPresenterImplMembersInjector;
    this.generateVerificationInteractorProvider = generateVerificationInteractorProvider;
  }

  @Override
  public GenerateVerificationPresenterImpl get() {
    // The order matters for the presenter: its constructor runs with only the interactor, and the
    // members injector fills in any @Inject fields or methods afterwards, so they are not
    // available inside the constructor.
    return MembersInjectors.injectMembers(generateVerificationPresenterImplMembersInjector, new GenerateVerificationPresenterImpl(generateVerificationInteractorProvider.get()));
  }

  public static Factory<GenerateVerificationPresenterImpl> create(
      MembersInjector<GenerateVerificationPresenterImpl> generateVerificationPresenterImplMembersInjector,
      Provider<GenerateVerificationInteractorImpl> generateVerificationInteractorProvider) {
    return new GenerateVerificationPresenterImpl_Factory(generateVerificationPresenterImplMembersInjector, generateVerificationInteractorProvider);
  }
}
