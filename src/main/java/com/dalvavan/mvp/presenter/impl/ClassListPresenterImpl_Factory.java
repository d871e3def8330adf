/*
 * Creates ClassListPresenterImpl objects on demand for Dagger. Each get() pulls a
 * ClassListInteractorImpl from its provider and constructs the presenter with it. The members
 * injector then fills any injected members before the same object is handed back. create and the
 * constructor only store the injector and the provider, so presenters are never reused between
 * get() calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ClassListInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassListPresenterImpl_Factory implements Factory<ClassListPresenterImpl> {
  private final MembersInjector<ClassListPresenterImpl> classListPresenterImplMembersInjector;

  private final Provider<ClassListInteractorImpl> classListInteractorProvider;

  public ClassListPresenterImpl_Factory(
      MembersInjector<ClassListPresenterImpl> classListPresenterImplMembersInjector,
      Provider<ClassListInteractorImpl> classListInteractorProvider) {
    this.classListPresenterImplMembersInjector = classListPresenterImplMembersInjector;
    this.classListInteractorProvider = classListInteractorProvider;
  }

  @Override
  public ClassListPresenterImpl get() {
    // Construction comes before member injection, so injected fields are not yet set while the
    // presenter's constructor runs.
    return MembersInjectors.injectMembers(
        classListPresenterImplMembersInjector,
        new ClassListPresenterImpl(classListInteractorProvider.get()));
  }

  public static Factory<ClassListPresenterImpl> create(
      MembersInjector<ClassListPresenterImpl> classListPresenterImplMembersInjector,
      Provider<ClassListInteractorImpl> classListInteractorProvider) {
    return new ClassListPresenterImpl_Factory(
        classListPresenterImplMembersInjector, classListInteractorProvider);
  }
}
