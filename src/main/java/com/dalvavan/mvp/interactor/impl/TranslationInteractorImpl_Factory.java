/*
 * Supplies TranslationInteractorImpl to Dagger through a single enum instance; get builds a new,
 * argument-free interactor on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum TranslationInteractorImpl_Factory implements Factory<TranslationInteractorImpl> {
    INSTANCE;
    @Override public TranslationInteractorImpl get() {
        return new TranslationInteractorImpl();
    }

    public static Factory<TranslationInteractorImpl> create() {
        return INSTANCE;
    }
}
