/*
 * Dagger factory as an enum singleton; each get() returns a new AccountInfoUnionIdInteractorImpl,
 * and create() returns INSTANCE.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountInfoUnionIdInteractorImpl_Factory implements Factory<AccountInfoUnionIdInteractorImpl> {
    INSTANCE;

    @Override
    public AccountInfoUnionIdInteractorImpl get() {
        return new AccountInfoUnionIdInteractorImpl();
    }

    public static Factory<AccountInfoUnionIdInteractorImpl> create() {
        return INSTANCE;
    }
}
