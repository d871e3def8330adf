/*
 * Dagger factory as an enum singleton; get creates a fresh DynamicListInteractorImpl on every
 * call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DynamicListInteractorImpl_Factory implements Factory<DynamicListInteractorImpl> {
    INSTANCE;

    @Override
    public DynamicListInteractorImpl get() {
        return new DynamicListInteractorImpl();
    }

    public static Factory<DynamicListInteractorImpl> create() {
        return INSTANCE;
    }
}
