/*
 * Dagger factory that produces UpdatePersonInfoPresenterImpl instances. Each get() fetches an
 * UpdatePersonInfoInteractorImpl from its provider and hands it to the presenter constructor. The
 * members injector then fills in the new object before it is returned. create simply forwards its
 * arguments to the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdatePersonInfoInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePersonInfoPresenterImpl_Factory implements Factory<UpdatePersonInfoPresenterImpl> {
    /**
     * Runs on the instance after construction, so injected members are not yet set while the
     * presenter's constructor executes.
     */
    private final MembersInjector<UpdatePersonInfoPresenterImpl> updatePersonInfoPresenterImplMembersInjector;

    private final Provider<UpdatePersonInfoInteractorImpl> updatePersonInfoInteractorProvider;

    public UpdatePersonInfoPresenterImpl_Factory(MembersInjector<UpdatePersonInfoPresenterImpl> updatePersonInfoPresenterImplMembersInjector, Provider<UpdatePersonInfoInteractorImpl> updatePersonInfoInteractorProvider) {
        this.updatePersonInfoPresenterImplMembersInjector = updatePersonInfoPresenterImplMembersInjector;
        this.updatePersonInfoInteractorProvider = updatePersonInfoInteractorProvider;
    }

    /**
     * Yields a newly constructed presenter per call; the provider is consulted at that moment, not
     * when the factory is created.
     */
    @Override
    public UpdatePersonInfoPresenterImpl get() {
        return MembersInjectors.injectMembers(updatePersonInfoPresenterImplMembersInjector, new UpdatePersonInfoPresenterImpl(updatePersonInfoInteractorProvider.get()));
    }

    public static Factory<UpdatePersonInfoPresenterImpl> create(MembersInjector<UpdatePersonInfoPresenterImpl> updatePersonInfoPresenterImplMembersInjector, Provider<UpdatePersonInfoInteractorImpl> updatePersonInfoInteractorProvider) {
        return new UpdatePersonInfoPresenterImpl_Factory(updatePersonInfoPresenterImplMembersInjector, updatePersonInfoInteractorProvider);
    }
}
