/*
 * Dagger factory as an enum singleton; create() returns INSTANCE, and get() builds a new
 * AdInteractorImpl each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum AdInteractorImpl_Factory implements Factory<AdInteractorImpl> {
    INSTANCE;

    @Override
    public AdInteractorImpl get() {
        return new AdInteractorImpl();
    }

    public static Factory<AdInteractorImpl> create() {
        return INSTANCE;
    }
}
