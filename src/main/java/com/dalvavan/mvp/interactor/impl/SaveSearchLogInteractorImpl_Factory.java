/*
 * Supplies SaveSearchLogInteractorImpl to Dagger through one enum constant; get returns a new
 * instance every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SaveSearchLogInteractorImpl_Factory implements Factory<SaveSearchLogInteractorImpl> {
    INSTANCE;
    @Override public SaveSearchLogInteractorImpl get() {
        return new SaveSearchLogInteractorImpl();
    }

    public static Factory<SaveSearchLogInteractorImpl> create() {
        return INSTANCE;
    }
}
