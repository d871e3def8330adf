/*
 * Supplies SaveAccountConfirmInteractorImpl to Dagger through one enum constant; each get call
 * returns a new instance.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SaveAccountConfirmInteractorImpl_Factory implements Factory<SaveAccountConfirmInteractorImpl> {
    INSTANCE;
    @Override public SaveAccountConfirmInteractorImpl get() {
        return new SaveAccountConfirmInteractorImpl();
    }

    public static Factory<SaveAccountConfirmInteractorImpl> create() {
        return INSTANCE;
    }
}
