/*
 * Dagger factory as a single enum constant; create() returns it, and get() constructs a new
 * AccountPropertyInteractorImpl on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountPropertyInteractorImpl_Factory implements Factory<AccountPropertyInteractorImpl> {
    INSTANCE;

    @Override
    public AccountPropertyInteractorImpl get() {
        return new AccountPropertyInteractorImpl();
    }

    public static Factory<AccountPropertyInteractorImpl> create() {
        return INSTANCE;
    }
}
