/*
 * Dagger factory implemented as an enum singleton; create() returns INSTANCE, and get() makes a
 * new AccountInfoListInteractorImpl on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountInfoListInteractorImpl_Factory implements Factory<AccountInfoListInteractorImpl> {
    INSTANCE;

    @Override
    public AccountInfoListInteractorImpl get() {
        return new AccountInfoListInteractorImpl();
    }

    public static Factory<AccountInfoListInteractorImpl> create() {
        return INSTANCE;
    }
}
