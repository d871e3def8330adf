/*
 * Dagger factory for UpdatePersonProfilePresenterImpl that keeps a members injector and an
 * interactor provider. Its get() constructs a presenter around a newly requested interactor, then
 * passes that presenter through member injection. The static create method is a shorthand for the
 * constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdatePersonProfileInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePersonProfilePresenterImpl_Factory implements Factory<UpdatePersonProfilePresenterImpl> {
    private final MembersInjector<UpdatePersonProfilePresenterImpl> updatePersonProfilePresenterImplMembersInjector;

    private final Provider<UpdatePersonProfileInteractorImpl> updatePersonProfileInteractorProvider;

    /**
     * Stores both collaborators as given; nothing is resolved until get() is called.
     */
    public UpdatePersonProfilePresenterImpl_Factory(MembersInjector<UpdatePersonProfilePresenterImpl> updatePersonProfilePresenterImplMembersInjector, Provider<UpdatePersonProfileInteractorImpl> updatePersonProfileInteractorProvider) {
        this.updatePersonProfilePresenterImplMembersInjector = updatePersonProfilePresenterImplMembersInjector;
        this.updatePersonProfileInteractorProvider = updatePersonProfileInteractorProvider;
    }

    @Override
    public UpdatePersonProfilePresenterImpl get() {
        // Order matters: the constructor argument is obtained first, then the presenter is built,
        // then member injection runs and the object it returns is handed back.
        return MembersInjectors.injectMembers(updatePersonProfilePresenterImplMembersInjector, new UpdatePersonProfilePresenterImpl(updatePersonProfileInteractorProvider.get()));
    }

    public static Factory<UpdatePersonProfilePresenterImpl> create(MembersInjector<UpdatePersonProfilePresenterImpl> updatePersonProfilePresenterImplMembersInjector, Provider<UpdatePersonProfileInteractorImpl> updatePersonProfileInteractorProvider) {
        return new UpdatePersonProfilePresenterImpl_Factory(updatePersonProfilePresenterImplMembersInjector, updatePersonProfileInteractorProvider);
    }
}
