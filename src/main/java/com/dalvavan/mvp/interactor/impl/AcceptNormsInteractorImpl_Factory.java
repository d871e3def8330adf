/*
 * Dagger factory held as one enum constant; create() returns that constant, and each get() builds
 * a new AcceptNormsInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AcceptNormsInteractorImpl_Factory implements Factory<AcceptNormsInteractorImpl> {
    INSTANCE;

    @Override
    public AcceptNormsInteractorImpl get() {
        return new AcceptNormsInteractorImpl();
    }

    public static Factory<AcceptNormsInteractorImpl> create() {
        return INSTANCE;
    }
}
