/*
 * Dagger factory realised as an enum singleton; create() returns INSTANCE, and get() creates a new
 * AccountLoginCreateInteractorImpl each time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountLoginCreateInteractorImpl_Factory implements Factory<AccountLoginCreateInteractorImpl> {
    INSTANCE;

    @Override
    public AccountLoginCreateInteractorImpl get() {
        return new AccountLoginCreateInteractorImpl();
    }

    public static Factory<AccountLoginCreateInteractorImpl> create() {
        return INSTANCE;
    }
}
