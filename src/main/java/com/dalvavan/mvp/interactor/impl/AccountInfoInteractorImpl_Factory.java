/*
 * Dagger factory as one enum constant; each get() returns a newly constructed
 * AccountInfoInteractorImpl, and create() returns the constant itself.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountInfoInteractorImpl_Factory implements Factory<AccountInfoInteractorImpl> {
    INSTANCE;

    @Override
    public AccountInfoInteractorImpl get() {
        return new AccountInfoInteractorImpl();
    }

    public static Factory<AccountInfoInteractorImpl> create() {
        return INSTANCE;
    }
}
