/*
 * Creates SharingPresenterImpl instances when the injection graph asks for one. get() takes a
 * SharingInteractorImpl from the provider and passes it to the constructor. The members injector
 * then runs on the finished object, so injected fields are set only after the constructor has run.
 * The injector and provider are fixed at construction and shared by all get() calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SharingInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharingPresenterImpl_Factory implements Factory<SharingPresenterImpl> {
    private final MembersInjector<SharingPresenterImpl> sharingPresenterImplMembersInjector;
    private final Provider<SharingInteractorImpl> sharingInteractorProvider;

    public SharingPresenterImpl_Factory(MembersInjector<SharingPresenterImpl> sharingPresenterImplMembersInjector, Provider<SharingInteractorImpl> sharingInteractorProvider) {
        this.sharingPresenterImplMembersInjector = sharingPresenterImplMembersInjector;
        this.sharingInteractorProvider = sharingInteractorProvider;
    }

    @Override
    public SharingPresenterImpl get() {
        // Each call yields a fresh presenter. injectMembers returns that same instance after
        // injecting it.
        return MembersInjectors.injectMembers(this.sharingPresenterImplMembersInjector, new SharingPresenterImpl(this.sharingInteractorProvider.get()));
    }

    /**
     * Static helper that wraps the two collaborators in a new factory.
     */
    public static Factory<SharingPresenterImpl> create(MembersInjector<SharingPresenterImpl> sharingPresenterImplMembersInjector, Provider<SharingInteractorImpl> sharingInteractorProvider) {
        return new SharingPresenterImpl_Factory(sharingPresenterImplMembersInjector, sharingInteractorProvider);
    }
}
