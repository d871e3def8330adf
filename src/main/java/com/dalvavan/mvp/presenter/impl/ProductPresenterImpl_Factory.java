/*
 * Dagger Factory that creates ProductPresenterImpl. Every get() takes a ProductInteractorImpl from
 * the provider, builds the presenter with it, and then applies the members injector to the result.
 * Nothing is cached between calls, so each get() returns a separate presenter. Both collaborators
 * are final and are set when the factory is built.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ProductInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductPresenterImpl_Factory implements Factory<ProductPresenterImpl> {
  /**
   * Applied after construction, so anything it injects is not yet available while the presenter's
   * constructor runs.
   */
  private final MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector;

  private final Provider<ProductInteractorImpl> productInteractorProvider;

  public ProductPresenterImpl_Factory(
      MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector,
      Provider<ProductInteractorImpl> productInteractorProvider) {
    this.productPresenterImplMembersInjector = productPresenterImplMembersInjector;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ProductPresenterImpl get() {
    // The presenter is first constructed with the provider's interactor. injectMembers then
    // returns that same presenter after injecting it.
    return MembersInjectors.injectMembers(
        productPresenterImplMembersInjector,
        new ProductPresenterImpl(productInteractorProvider.get()));
  }

  /**
   * Static creator matching the public constructor's two arguments.
   */
  public static Factory<ProductPresenterImpl> create(
      MembersInjector<ProductPresenterImpl> productPresenterImplMembersInjector,
      Provider<ProductInteractorImpl> productInteractorProvider) {
    return new ProductPresenterImpl_Factory(
        productPresenterImplMembersInjector, productInteractorProvider);
  }
}
