/*
 * Supplies SaveRemarkInteractorImpl to Dagger via a single enum constant, creating a new instance
 * each get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SaveRemarkInteractorImpl_Factory implements Factory<SaveRemarkInteractorImpl> {
    INSTANCE;
    @Override public SaveRemarkInteractorImpl get() {
        return new SaveRemarkInteractorImpl();
    }

    public static Factory<SaveRemarkInteractorImpl> create() {
        return INSTANCE;
    }
}
