/*
 * Produces CategoryListPresenterImpl objects for Dagger. get() asks the provider for an
 * interactor, constructs a new presenter with it, then lets the members injector set the
 * presenter's injected fields before returning it; no instance is reused between calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.CategoryListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryListPresenterImpl_Factory
    implements Factory<CategoryListPresenterImpl> {
  private final MembersInjector<CategoryListPresenterImpl>
      categoryListPresenterImplMembersInjector;

  /**
   * Yields the constructor argument each time get() runs.
   */
  private final Provider<CategoryListInteractorImpl> categoryListInteractorProvider;

  public CategoryListPresenterImpl_Factory(
      MembersInjector<CategoryListPresenterImpl> categoryListPresenterImplMembersInjector,
      Provider<CategoryListInteractorImpl> categoryListInteractorProvider) {
    this.categoryListPresenterImplMembersInjector = categoryListPresenterImplMembersInjector;
    this.categoryListInteractorProvider = categoryListInteractorProvider;
  }

  @Override
  public CategoryListPresenterImpl get() {
    // Members injection must follow construction, and injectMembers returns the object it was
    // given.
    return MembersInjectors.injectMembers(
        categoryListPresenterImplMembersInjector,
        new CategoryListPresenterImpl(categoryListInteractorProvider.get()));
  }

  /**
   * Static entry point; it only stores both collaborators in a new factory.
   */
  public static Factory<CategoryListPresenterImpl> create(
      MembersInjector<CategoryListPresenterImpl> categoryListPresenterImplMembersInjector,
      Provider<CategoryListInteractorImpl> categoryListInteractorProvider) {
    return new CategoryListPresenterImpl_Factory(
        categoryListPresenterImplMembersInjector, categoryListInteractorProvider);
  }
}
