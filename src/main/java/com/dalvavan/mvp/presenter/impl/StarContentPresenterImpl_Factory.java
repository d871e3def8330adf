/*
 * Creates StarContentPresenterImpl instances when the injection graph asks for one. get() pulls a
 * StarContentInteractorImpl from the provider and passes it to the presenter's constructor. It
 * then gives the object to the members injector, so field or method injection runs only on the
 * fully built presenter. The injector and provider are captured at construction and shared by
 * every call, and each call yields a fresh presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.StarContentInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarContentPresenterImpl_Factory implements Factory<StarContentPresenterImpl> {
    private final MembersInjector<StarContentPresenterImpl> starContentPresenterImplMembersInjector;
    private final Provider<StarContentInteractorImpl> starContentInteractorProvider;

    public StarContentPresenterImpl_Factory(MembersInjector<StarContentPresenterImpl> starContentPresenterImplMembersInjector, Provider<StarContentInteractorImpl> starContentInteractorProvider) {
        this.starContentPresenterImplMembersInjector = starContentPresenterImplMembersInjector;
        this.starContentInteractorProvider = starContentInteractorProvider;
    }

    @Override
    public StarContentPresenterImpl get() {
        // The provider is queried once per call. injectMembers returns the instance it was given,
        // now injected.
        return MembersInjectors.injectMembers(this.starContentPresenterImplMembersInjector, new StarContentPresenterImpl(this.starContentInteractorProvider.get()));
    }

    /**
     * Static helper that returns a new factory for the given collaborators.
     */
    public static Factory<StarContentPresenterImpl> create(MembersInjector<StarContentPresenterImpl> starContentPresenterImplMembersInjector, Provider<StarContentInteractorImpl> starContentInteractorProvider) {
        return new StarContentPresenterImpl_Factory(starContentPresenterImplMembersInjector, starContentInteractorProvider);
    }
}
