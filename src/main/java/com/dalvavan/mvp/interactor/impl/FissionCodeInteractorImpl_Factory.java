/*
 * Dagger factory held in one enum constant; every get call returns a new
 * FissionCodeInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FissionCodeInteractorImpl_Factory implements Factory<FissionCodeInteractorImpl> {
    INSTANCE;

    @Override
    public FissionCodeInteractorImpl get() {
        return new FissionCodeInteractorImpl();
    }

    public static Factory<FissionCodeInteractorImpl> create() {
        return INSTANCE;
    }
}
