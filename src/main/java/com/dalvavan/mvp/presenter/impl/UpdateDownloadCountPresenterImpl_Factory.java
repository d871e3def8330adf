/*
 * Builds UpdateDownloadCountPresenterImpl instances for Dagger. get() asks the provider for an
 * interactor and passes it to the presenter's constructor. It then hands the new object to the
 * members injector, so field and method injection happen after construction. The create method
 * only wraps the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateDownloadCountInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateDownloadCountPresenterImpl_Factory implements Factory<UpdateDownloadCountPresenterImpl> {
    /**
     * Applies the presenter's member injection, which runs on each instance only after its
     * constructor has returned.
     */
    private final MembersInjector<UpdateDownloadCountPresenterImpl> updateDownloadCountPresenterImplMembersInjector;

    private final Provider<UpdateDownloadCountInteractorImpl> updateDownloadCountInteractorProvider;

    public UpdateDownloadCountPresenterImpl_Factory(MembersInjector<UpdateDownloadCountPresenterImpl> updateDownloadCountPresenterImplMembersInjector, Provider<UpdateDownloadCountInteractorImpl> updateDownloadCountInteractorProvider) {
        this.updateDownloadCountPresenterImplMembersInjector = updateDownloadCountPresenterImplMembersInjector;
        this.updateDownloadCountInteractorProvider = updateDownloadCountInteractorProvider;
    }

    /**
     * Constructs a new presenter on every call, so callers never share an instance through this
     * factory; the constructor gets its interactor from the provider at call time.
     */
    @Override
    public UpdateDownloadCountPresenterImpl get() {
        return MembersInjectors.injectMembers(updateDownloadCountPresenterImplMembersInjector, new UpdateDownloadCountPresenterImpl(updateDownloadCountInteractorProvider.get()));
    }

    public static Factory<UpdateDownloadCountPresenterImpl> create(MembersInjector<UpdateDownloadCountPresenterImpl> updateDownloadCountPresenterImplMembersInjector, Provider<UpdateDownloadCountInteractorImpl> updateDownloadCountInteractorProvider) {
        return new UpdateDownloadCountPresenterImpl_Factory(updateDownloadCountPresenterImplMembersInjector, updateDownloadCountInteractorProvider);
    }
}
