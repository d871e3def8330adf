/*
 * Provides UpdatePersonProfileInteractorImpl for Dagger; the stateless enum singleton is shared,
 * while get builds a new interactor on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdatePersonProfileInteractorImpl_Factory implements Factory<UpdatePersonProfileInteractorImpl> {
    INSTANCE;
    @Override public UpdatePersonProfileInteractorImpl get() {
        return new UpdatePersonProfileInteractorImpl();
    }

    public static Factory<UpdatePersonProfileInteractorImpl> create() {
        return INSTANCE;
    }
}
