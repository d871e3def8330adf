/*
 * Supplies UpdatePersonInfoInteractorImpl to Dagger through the one INSTANCE constant that create
 * returns; each get yields a separate interactor object.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdatePersonInfoInteractorImpl_Factory implements Factory<UpdatePersonInfoInteractorImpl> {
    INSTANCE;
    @Override public UpdatePersonInfoInteractorImpl get() {
        return new UpdatePersonInfoInteractorImpl();
    }

    public static Factory<UpdatePersonInfoInteractorImpl> create() {
        return INSTANCE;
    }
}
