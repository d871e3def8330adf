/*
 * Builds FeaturePresenterImpl objects for the injection container. The interactor is supplied
 * through the constructor and the remaining dependencies through the members injector. Every get()
 * call returns a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.FeatureInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeaturePresenterImpl_Factory implements Factory<FeaturePresenterImpl> {
  private final MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector;

  /**
   * Asked once for each presenter that is built.
   */
  private final Provider<FeatureInteractorImpl> featureInteractorProvider;

  public FeaturePresenterImpl_Factory(
      MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector,
      Provider<FeatureInteractorImpl> featureInteractorProvider) {
    this.featurePresenterImplMembersInjector = featurePresenterImplMembersInjector;
    this.featureInteractorProvider = featureInteractorProvider;
  }

  @Override
  public FeaturePresenterImpl get() {
    // injectMembers runs on the newly built presenter and returns that same object, so the caller
    // receives it after both injection steps.
    return MembersInjectors.injectMembers(
        featurePresenterImplMembersInjector,
        new FeaturePresenterImpl(featureInteractorProvider.get()));
  }

  public static Factory<FeaturePresenterImpl> create(
      MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector,
      Provider<FeatureInteractorImpl> featureInteractorProvider) {
    return new FeaturePresenterImpl_Factory(
        featurePresenterImplMembersInjector, featureInteractorProvider);
  }
}
