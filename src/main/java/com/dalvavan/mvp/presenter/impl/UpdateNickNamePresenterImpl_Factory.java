/*
 * Creates UpdateNickNamePresenterImpl objects for Dagger in two steps. The first is constructor
 * injection with an interactor supplied by the provider. The second is member injection through
 * the stored MembersInjector, whose result is what get() returns. create offers a static way to
 * build the factory.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateNickNameInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateNickNamePresenterImpl_Factory implements Factory<UpdateNickNamePresenterImpl> {
    private final MembersInjector<UpdateNickNamePresenterImpl> updateNickNamePresenterImplMembersInjector;

    /**
     * Typed to the concrete UpdateNickNameInteractorImpl because that is the parameter type of the
     * presenter's constructor.
     */
    private final Provider<UpdateNickNameInteractorImpl> updateNickNameInteractorProvider;

    public UpdateNickNamePresenterImpl_Factory(MembersInjector<UpdateNickNamePresenterImpl> updateNickNamePresenterImplMembersInjector, Provider<UpdateNickNameInteractorImpl> updateNickNameInteractorProvider) {
        this.updateNickNamePresenterImplMembersInjector = updateNickNamePresenterImplMembersInjector;
        this.updateNickNameInteractorProvider = updateNickNameInteractorProvider;
    }

    /**
     * Nothing is cached here: each call constructs a new presenter, so any single shared instance
     * would have to come from outside this factory.
     */
    @Override
    public UpdateNickNamePresenterImpl get() {
        return MembersInjectors.injectMembers(updateNickNamePresenterImplMembersInjector, new UpdateNickNamePresenterImpl(updateNickNameInteractorProvider.get()));
    }

    public static Factory<UpdateNickNamePresenterImpl> create(MembersInjector<UpdateNickNamePresenterImpl> updateNickNamePresenterImplMembersInjector, Provider<UpdateNickNameInteractorImpl> updateNickNameInteractorProvider) {
        return new UpdateNickNamePresenterImpl_Factory(updateNickNamePresenterImplMembersInjector, updateNickNameInteractorProvider);
    }
}
