/*
 * Provides UpdateInfoInteractorImpl to Dagger; create returns the shared INSTANCE, and get
 * constructs a new interactor each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdateInfoInteractorImpl_Factory implements Factory<UpdateInfoInteractorImpl> {
    INSTANCE;
    @Override public UpdateInfoInteractorImpl get() {
        return new UpdateInfoInteractorImpl();
    }

    public static Factory<UpdateInfoInteractorImpl> create() {
        return INSTANCE;
    }
}
