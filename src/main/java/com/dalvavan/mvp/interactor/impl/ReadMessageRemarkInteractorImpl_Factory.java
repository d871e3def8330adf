/*
 * Supplies ReadMessageRemarkInteractorImpl to Dagger through one enum constant, and each get call
 * builds a new one with the no-argument constructor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ReadMessageRemarkInteractorImpl_Factory implements Factory<ReadMessageRemarkInteractorImpl> {
    INSTANCE;
    @Override public ReadMessageRemarkInteractorImpl get() {
        return new ReadMessageRemarkInteractorImpl();
    }

    public static Factory<ReadMessageRemarkInteractorImpl> create() {
        return INSTANCE;
    }
}
