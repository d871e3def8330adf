/*
 * Creates StarBodyPresenterImpl instances when the injection graph asks for one. get() takes a
 * StarBodyInteractorImpl from the provider, passes it to the constructor and then applies member
 * injection to the new presenter. Construction must come first because the injector works on an
 * existing object. Both dependencies are fixed for the life of the factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.StarBodyInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarBodyPresenterImpl_Factory implements Factory<StarBodyPresenterImpl> {
    private final MembersInjector<StarBodyPresenterImpl> starBodyPresenterImplMembersInjector;
    private final Provider<StarBodyInteractorImpl> starBodyInteractorProvider;

    public StarBodyPresenterImpl_Factory(MembersInjector<StarBodyPresenterImpl> starBodyPresenterImplMembersInjector, Provider<StarBodyInteractorImpl> starBodyInteractorProvider) {
        this.starBodyPresenterImplMembersInjector = starBodyPresenterImplMembersInjector;
        this.starBodyInteractorProvider = starBodyInteractorProvider;
    }

    @Override
    public StarBodyPresenterImpl get() {
        // Each call builds a new presenter. injectMembers returns that same instance once its
        // members are injected.
        return MembersInjectors.injectMembers(this.starBodyPresenterImplMembersInjector, new StarBodyPresenterImpl(this.starBodyInteractorProvider.get()));
    }

    /**
     * Static helper that wraps the injector and provider in a new factory.
     */
    public static Factory<StarBodyPresenterImpl> create(MembersInjector<StarBodyPresenterImpl> starBodyPresenterImplMembersInjector, Provider<StarBodyInteractorImpl> starBodyInteractorProvider) {
        return new StarBodyPresenterImpl_Factory(starBodyPresenterImplMembersInjector, starBodyInteractorProvider);
    }
}
