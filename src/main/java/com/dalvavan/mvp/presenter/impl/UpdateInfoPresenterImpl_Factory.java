/*
 * Supplies UpdateInfoPresenterImpl objects to Dagger. Each one is constructed with an
 * UpdateInfoInteractorImpl taken from a provider and then passed through a members injector.
 * Construction has to come first, since member injection works on an existing instance.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateInfoInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateInfoPresenterImpl_Factory implements Factory<UpdateInfoPresenterImpl> {
    /**
     * Both fields are final and set once in the constructor; the factory keeps no other state
     * between get() calls.
     */
    private final MembersInjector<UpdateInfoPresenterImpl> updateInfoPresenterImplMembersInjector;

    private final Provider<UpdateInfoInteractorImpl> updateInfoInteractorProvider;

    public UpdateInfoPresenterImpl_Factory(MembersInjector<UpdateInfoPresenterImpl> updateInfoPresenterImplMembersInjector, Provider<UpdateInfoInteractorImpl> updateInfoInteractorProvider) {
        this.updateInfoPresenterImplMembersInjector = updateInfoPresenterImplMembersInjector;
        this.updateInfoInteractorProvider = updateInfoInteractorProvider;
    }

    @Override
    public UpdateInfoPresenterImpl get() {
        // Arguments are evaluated before the call: the provider is asked for an interactor, the
        // presenter is built, and only then are members injected.
        return MembersInjectors.injectMembers(updateInfoPresenterImplMembersInjector, new UpdateInfoPresenterImpl(updateInfoInteractorProvider.get()));
    }

    public static Factory<UpdateInfoPresenterImpl> create(MembersInjector<UpdateInfoPresenterImpl> updateInfoPresenterImplMembersInjector, Provider<UpdateInfoInteractorImpl> updateInfoInteractorProvider) {
        return new UpdateInfoPresenterImpl_Factory(updateInfoPresenterImplMembersInjector, updateInfoInteractorProvider);
    }
}
