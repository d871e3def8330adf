/*
 * Creates ShowNormsPresenterImpl instances when the injection graph asks for one. get() pulls a
 * ShowNormsInteractorImpl from the provider, constructs the presenter with it and then applies
 * member injection to the result. The order matters, because members can only be injected into an
 * object that already exists. Both dependencies are captured once and reused for every presenter
 * this factory builds.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ShowNormsInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowNormsPresenterImpl_Factory implements Factory<ShowNormsPresenterImpl> {
    private final MembersInjector<ShowNormsPresenterImpl> showNormsPresenterImplMembersInjector;
    private final Provider<ShowNormsInteractorImpl> showNormsInteractorProvider;

    public ShowNormsPresenterImpl_Factory(MembersInjector<ShowNormsPresenterImpl> showNormsPresenterImplMembersInjector, Provider<ShowNormsInteractorImpl> showNormsInteractorProvider) {
        this.showNormsPresenterImplMembersInjector = showNormsPresenterImplMembersInjector;
        this.showNormsInteractorProvider = showNormsInteractorProvider;
    }

    @Override
    public ShowNormsPresenterImpl get() {
        // Builds a new presenter on each call and asks the provider for exactly one interactor.
        // injectMembers returns the same object it was given, now injected.
        return MembersInjectors.injectMembers(this.showNormsPresenterImplMembersInjector, new ShowNormsPresenterImpl(this.showNormsInteractorProvider.get()));
    }

    /**
     * Static helper that returns a new factory over the given injector and provider.
     */
    public static Factory<ShowNormsPresenterImpl> create(MembersInjector<ShowNormsPresenterImpl> showNormsPresenterImplMembersInjector, Provider<ShowNormsInteractorImpl> showNormsInteractorProvider) {
        return new ShowNormsPresenterImpl_Factory(showNormsPresenterImplMembersInjector, showNormsInteractorProvider);
    }
}
