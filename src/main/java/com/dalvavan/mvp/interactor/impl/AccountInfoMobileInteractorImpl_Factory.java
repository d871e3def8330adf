/*
 * Dagger factory as a single enum constant; create() returns it, and get() builds a new
 * AccountInfoMobileInteractorImpl with the no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountInfoMobileInteractorImpl_Factory implements Factory<AccountInfoMobileInteractorImpl> {
    INSTANCE;

    @Override
    public AccountInfoMobileInteractorImpl get() {
        return new AccountInfoMobileInteractorImpl();
    }

    public static Factory<AccountInfoMobileInteractorImpl> create() {
        return INSTANCE;
    }
}
