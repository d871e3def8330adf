/*
 * Creates StarAccountPresenterImpl instances when the injection graph asks for one. get() obtains
 * a StarAccountInteractorImpl from the provider and passes it to the presenter's constructor. It
 * then hands the object to the members injector, so field injection happens only after
 * construction. The two collaborators are stored once at creation and reused by every get() call,
 * and each call produces a new presenter.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.StarAccountInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarAccountPresenterImpl_Factory implements Factory<StarAccountPresenterImpl> {
    private final MembersInjector<StarAccountPresenterImpl> starAccountPresenterImplMembersInjector;
    private final Provider<StarAccountInteractorImpl> starAccountInteractorProvider;

    public StarAccountPresenterImpl_Factory(MembersInjector<StarAccountPresenterImpl> starAccountPresenterImplMembersInjector, Provider<StarAccountInteractorImpl> starAccountInteractorProvider) {
        this.starAccountPresenterImplMembersInjector = starAccountPresenterImplMembersInjector;
        this.starAccountInteractorProvider = starAccountInteractorProvider;
    }

    @Override
    public StarAccountPresenterImpl get() {
        // The provider is asked once per call. injectMembers returns the same presenter instance
        // after injecting it.
        return MembersInjectors.injectMembers(this.starAccountPresenterImplMembersInjector, new StarAccountPresenterImpl(this.starAccountInteractorProvider.get()));
    }

    /**
     * Static helper that creates a factory over the supplied injector and provider.
     */
    public static Factory<StarAccountPresenterImpl> create(MembersInjector<StarAccountPresenterImpl> starAccountPresenterImplMembersInjector, Provider<StarAccountInteractorImpl> starAccountInteractorProvider) {
        return new StarAccountPresenterImpl_Factory(starAccountPresenterImplMembersInjector, starAccountInteractorProvider);
    }
}
