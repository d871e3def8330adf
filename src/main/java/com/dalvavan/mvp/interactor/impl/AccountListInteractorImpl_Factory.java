/*
 * Dagger factory stored as one enum constant; create() returns it, and every get() instantiates a
 * new AccountListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountListInteractorImpl_Factory implements Factory<AccountListInteractorImpl> {
    INSTANCE;

    @Override
    public AccountListInteractorImpl get() {
        return new AccountListInteractorImpl();
    }

    public static Factory<AccountListInteractorImpl> create() {
        return INSTANCE;
    }
}
