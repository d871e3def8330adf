/*
 * Supplies DocConfigDetailPresenterImpl objects to Dagger. Each get() pulls a
 * DocConfigDetailInteractorImpl from the provider, constructs the presenter with it, and then
 * applies the members injector before handing the presenter back. The constructor and create only
 * store the two collaborators, so every get() call returns a separately built presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.DocConfigDetailInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocConfigDetailPresenterImpl_Factory implements Factory<DocConfigDetailPresenterImpl> {
  /**
   * Run against each new presenter to fill its injected fields and methods.
   */
  private final MembersInjector<DocConfigDetailPresenterImpl> docConfigDetailPresenterImplMembersInjector;

  /**
   * Queried once per get() call for the constructor argument.
   */
  private final Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider;

  public DocConfigDetailPresenterImpl_Factory(
      MembersInjector<DocConfigDetailPresenterImpl> docConfigDetailPresenterImplMembersInjector,
      Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider) {
    this.docConfigDetailPresenterImplMembersInjector = docConfigDetailPresenterImplMembersInjector;
    this.docConfigDetailInteractorProvider = docConfigDetailInteractorProvider;
  }

  @Override
  public DocConfigDetailPresenterImpl get() {
    // injectMembers injects the given instance and returns it, so the presenter built on the same
    // line is what callers receive.
    return MembersInjectors.injectMembers(
        docConfigDetailPresenterImplMembersInjector,
        new DocConfigDetailPresenterImpl(docConfigDetailInteractorProvider.get()));
  }

  public static Factory<DocConfigDetailPresenterImpl> create(
      MembersInjector<DocConfigDetailPresenterImpl> docConfigDetailPresenterImplMembersInjector,
      Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider) {
    return new DocConfigDetailPresenterImpl_Factory(
        docConfigDetailPresenterImplMembersInjector, docConfigDetailInteractorProvider);
  }
}
