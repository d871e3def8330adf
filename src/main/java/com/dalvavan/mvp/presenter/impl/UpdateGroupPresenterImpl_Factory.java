/*
 * Dagger factory for UpdateGroupPresenterImpl that pairs constructor injection with member
 * injection. Each get() draws an interactor from its provider, constructs the presenter with it,
 * then runs the members injector on the result and returns it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateGroupInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateGroupPresenterImpl_Factory implements Factory<UpdateGroupPresenterImpl> {
    private final MembersInjector<UpdateGroupPresenterImpl> updateGroupPresenterImplMembersInjector;

    /**
     * Queried once per get() call rather than at construction, so the interactor is resolved only
     * when a presenter is built.
     */
    private final Provider<UpdateGroupInteractorImpl> updateGroupInteractorProvider;

    public UpdateGroupPresenterImpl_Factory(MembersInjector<UpdateGroupPresenterImpl> updateGroupPresenterImplMembersInjector, Provider<UpdateGroupInteractorImpl> updateGroupInteractorProvider) {
        this.updateGroupPresenterImplMembersInjector = updateGroupPresenterImplMembersInjector;
        this.updateGroupInteractorProvider = updateGroupInteractorProvider;
    }

    @Override
    public UpdateGroupPresenterImpl get() {
        return MembersInjectors.injectMembers(updateGroupPresenterImplMembersInjector, new UpdateGroupPresenterImpl(updateGroupInteractorProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor with the same two arguments.
     */
    public static Factory<UpdateGroupPresenterImpl> create(MembersInjector<UpdateGroupPresenterImpl> updateGroupPresenterImplMembersInjector, Provider<UpdateGroupInteractorImpl> updateGroupInteractorProvider) {
        return new UpdateGroupPresenterImpl_Factory(updateGroupPresenterImplMembersInjector, updateGroupInteractorProvider);
    }
}
