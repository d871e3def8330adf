/*
 * Supplies SaveSuggestionInteractorImpl to Dagger via one enum constant, and each get builds a new
 * interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum SaveSuggestionInteractorImpl_Factory implements Factory<SaveSuggestionInteractorImpl> {
    INSTANCE;
    @Override public SaveSuggestionInteractorImpl get() {
        return new SaveSuggestionInteractorImpl();
    }

    public static Factory<SaveSuggestionInteractorImpl> create() {
        return INSTANCE;
    }
}
