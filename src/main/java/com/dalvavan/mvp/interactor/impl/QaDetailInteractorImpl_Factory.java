/*
 * Supplies QaDetailInteractorImpl to Dagger from a single enum constant, building a new instance
 * per get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum QaDetailInteractorImpl_Factory implements Factory<QaDetailInteractorImpl> {
    INSTANCE;
    @Override public QaDetailInteractorImpl get() {
        return new QaDetailInteractorImpl();
    }

    public static Factory<QaDetailInteractorImpl> create() {
        return INSTANCE;
    }
}
