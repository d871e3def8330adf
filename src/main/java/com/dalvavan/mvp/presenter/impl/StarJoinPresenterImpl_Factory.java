/*
 * Creates StarJoinPresenterImpl instances when the injection graph asks for one. get() takes a
 * StarJoinInteractorImpl from the provider, passes it to the presenter's constructor and then runs
 * the members injector on the result. Member injection therefore always follows construction. Both
 * collaborators are set when the factory is built and are reused for every presenter it creates.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.StarJoinInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StarJoinPresenterImpl_Factory implements Factory<StarJoinPresenterImpl> {
    private final MembersInjector<StarJoinPresenterImpl> starJoinPresenterImplMembersInjector;
    private final Provider<StarJoinInteractorImpl> starJoinInteractorProvider;

    public StarJoinPresenterImpl_Factory(MembersInjector<StarJoinPresenterImpl> starJoinPresenterImplMembersInjector, Provider<StarJoinInteractorImpl> starJoinInteractorProvider) {
        this.starJoinPresenterImplMembersInjector = starJoinPresenterImplMembersInjector;
        this.starJoinInteractorProvider = starJoinInteractorProvider;
    }

    @Override
    public StarJoinPresenterImpl get() {
        // Each call produces a new presenter. injectMembers returns that same instance after
        // injecting its members.
        return MembersInjectors.injectMembers(this.starJoinPresenterImplMembersInjector, new StarJoinPresenterImpl(this.starJoinInteractorProvider.get()));
    }

    /**
     * Static helper that builds a factory from the injector and provider.
     */
    public static Factory<StarJoinPresenterImpl> create(MembersInjector<StarJoinPresenterImpl> starJoinPresenterImplMembersInjector, Provider<StarJoinInteractorImpl> starJoinInteractorProvider) {
        return new StarJoinPresenterImpl_Factory(starJoinPresenterImplMembersInjector, starJoinInteractorProvider);
    }
}
