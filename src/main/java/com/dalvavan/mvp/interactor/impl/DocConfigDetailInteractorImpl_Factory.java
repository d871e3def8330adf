/*
 * Enum-singleton Dagger factory; create always returns the same INSTANCE, while get constructs a
 * fresh DocConfigDetailInteractorImpl every time it is called.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DocConfigDetailInteractorImpl_Factory implements Factory<DocConfigDetailInteractorImpl> {
    INSTANCE;

    @Override
    public DocConfigDetailInteractorImpl get() {
        return new DocConfigDetailInteractorImpl();
    }

    public static Factory<DocConfigDetailInteractorImpl> create() {
        return INSTANCE;
    }
}
