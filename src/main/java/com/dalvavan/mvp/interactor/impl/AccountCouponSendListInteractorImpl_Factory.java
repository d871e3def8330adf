/*
 * Dagger factory exposed as a single enum constant; create() hands back that constant, and every
 * get() call constructs a new AccountCouponSendListInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AccountCouponSendListInteractorImpl_Factory implements Factory<AccountCouponSendListInteractorImpl> {
    INSTANCE;

    @Override
    public AccountCouponSendListInteractorImpl get() {
        return new AccountCouponSendListInteractorImpl();
    }

    public static Factory<AccountCouponSendListInteractorImpl> create() {
        return INSTANCE;
    }
}
