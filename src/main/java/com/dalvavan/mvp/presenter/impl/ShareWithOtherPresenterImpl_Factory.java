/*
 * Creates ShareWithOtherPresenterImpl instances when the injection graph asks for one. get() takes
 * a ShareWithOtherInteractorImpl from the stored provider and passes it to the presenter's
 * constructor. It then hands the new object to the members injector, so any field or method
 * injection runs only after construction. Both collaborators are set once when the factory is
 * built and are reused by every get() call.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareWithOtherPresenterImpl_Factory implements Factory<ShareWithOtherPresenterImpl> {
    private final MembersInjector<ShareWithOtherPresenterImpl> shareWithOtherPresenterImplMembersInjector;
    private final Provider<ShareWithOtherInteractorImpl> shareWithOtherInteractorProvider;

    public ShareWithOtherPresenterImpl_Factory(MembersInjector<ShareWithOtherPresenterImpl> shareWithOtherPresenterImplMembersInjector, Provider<ShareWithOtherInteractorImpl> shareWithOtherInteractorProvider) {
        this.shareWithOtherPresenterImplMembersInjector = shareWithOtherPresenterImplMembersInjector;
        this.shareWithOtherInteractorProvider = shareWithOtherInteractorProvider;
    }

    @Override
    public ShareWithOtherPresenterImpl get() {
        // Each call builds a new presenter and asks the provider for an interactor once.
        // injectMembers gives back the instance it was passed, now with its members injected.
        return MembersInjectors.injectMembers(this.shareWithOtherPresenterImplMembersInjector, new ShareWithOtherPresenterImpl(this.shareWithOtherInteractorProvider.get()));
    }

    /**
     * Static entry point that does the same thing as the constructor. The graph setup can call it
     * without naming the class's constructor.
     */
    public static Factory<ShareWithOtherPresenterImpl> create(MembersInjector<ShareWithOtherPresenterImpl> shareWithOtherPresenterImplMembersInjector, Provider<ShareWithOtherInteractorImpl> shareWithOtherInteractorProvider) {
        return new ShareWithOtherPresenterImpl_Factory(shareWithOtherPresenterImplMembersInjector, shareWithOtherInteractorProvider);
    }
}
