/*
 * Supplies ReceiveCouponInteractorImpl to Dagger via one enum constant, and each get creates a new
 * instance.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ReceiveCouponInteractorImpl_Factory implements Factory<ReceiveCouponInteractorImpl> {
    INSTANCE;
    @Override public ReceiveCouponInteractorImpl get() {
        return new ReceiveCouponInteractorImpl();
    }

    public static Factory<ReceiveCouponInteractorImpl> create() {
        return INSTANCE;
    }
}
