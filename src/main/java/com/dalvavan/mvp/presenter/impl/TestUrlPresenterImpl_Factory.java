/*
 * Dagger factory that makes a new TestUrlPresenterImpl on every get() call. It pulls a
 * TestUrlInteractorImpl from the provider for the constructor, then runs the members injector on
 * the presenter and returns it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.TestUrlInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestUrlPresenterImpl_Factory implements Factory<TestUrlPresenterImpl> {
  /**
   * Used on each presenter after its constructor has completed.
   */
  private final MembersInjector<TestUrlPresenterImpl> testUrlPresenterImplMembersInjector;

  /**
   * Asked for an interactor once per get(). Whether it reuses one is up to the provider.
   */
  private final Provider<TestUrlInteractorImpl> testUrlInteractorProvider;

  public TestUrlPresenterImpl_Factory(
      MembersInjector<TestUrlPresenterImpl> testUrlPresenterImplMembersInjector,
      Provider<TestUrlInteractorImpl> testUrlInteractorProvider) {
    this.testUrlPresenterImplMembersInjector = testUrlPresenterImplMembersInjector;
    this.testUrlInteractorProvider = testUrlInteractorProvider;
  }

  @Override
  public TestUrlPresenterImpl get() {
    // Construct first, then inject. The injected instance is the one returned.
    return MembersInjectors.injectMembers(
        testUrlPresenterImplMembersInjector,
        new TestUrlPresenterImpl(testUrlInteractorProvider.get()));
  }

  /**
   * Static way to get the factory, with the same result as the constructor.
   */
  public static Factory<TestUrlPresenterImpl> create(
      MembersInjector<TestUrlPresenterImpl> testUrlPresenterImplMembersInjector,
      Provider<TestUrlInteractorImpl> testUrlInteractorProvider) {
    return new TestUrlPresenterImpl_Factory(
        testUrlPresenterImplMembersInjector, testUrlInteractorProvider);
  }
}
