/*
 * Creates SiteMenuPresenterImpl instances when the injection graph asks for one. get() takes a
 * SiteMenuInteractorImpl from the provider, passes it to the presenter's constructor and then runs
 * the members injector on the new object. Member injection therefore happens only after
 * construction. The injector and provider are fixed when the factory is made and are shared across
 * all calls.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.SiteMenuInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SiteMenuPresenterImpl_Factory implements Factory<SiteMenuPresenterImpl> {
    private final MembersInjector<SiteMenuPresenterImpl> siteMenuPresenterImplMembersInjector;
    private final Provider<SiteMenuInteractorImpl> siteMenuInteractorProvider;

    public SiteMenuPresenterImpl_Factory(MembersInjector<SiteMenuPresenterImpl> siteMenuPresenterImplMembersInjector, Provider<SiteMenuInteractorImpl> siteMenuInteractorProvider) {
        this.siteMenuPresenterImplMembersInjector = siteMenuPresenterImplMembersInjector;
        this.siteMenuInteractorProvider = siteMenuInteractorProvider;
    }

    @Override
    public SiteMenuPresenterImpl get() {
        // Each call returns a distinct presenter. injectMembers hands back the instance it
        // received after injecting its members.
        return MembersInjectors.injectMembers(this.siteMenuPresenterImplMembersInjector, new SiteMenuPresenterImpl(this.siteMenuInteractorProvider.get()));
    }

    /**
     * Static helper that builds a factory from the two collaborators.
     */
    public static Factory<SiteMenuPresenterImpl> create(MembersInjector<SiteMenuPresenterImpl> siteMenuPresenterImplMembersInjector, Provider<SiteMenuInteractorImpl> siteMenuInteractorProvider) {
        return new SiteMenuPresenterImpl_Factory(siteMenuPresenterImplMembersInjector, siteMenuInteractorProvider);
    }
}
