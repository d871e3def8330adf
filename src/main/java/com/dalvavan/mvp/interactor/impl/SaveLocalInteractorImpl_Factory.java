/*
 * Supplies SaveLocalInteractorImpl to Dagger through one enum constant, and each get builds a new
 * one.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SaveLocalInteractorImpl_Factory implements Factory<SaveLocalInteractorImpl> {
    INSTANCE;
    @Override public SaveLocalInteractorImpl get() {
        return new SaveLocalInteractorImpl();
    }

    public static Factory<SaveLocalInteractorImpl> create() {
        return INSTANCE;
    }
}
