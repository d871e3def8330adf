/*
 * Enum-singleton Dagger factory whose get returns a newly constructed FavoriteInteractorImpl on
 * each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FavoriteInteractorImpl_Factory implements Factory<FavoriteInteractorImpl> {
    INSTANCE;

    @Override
    public FavoriteInteractorImpl get() {
        return new FavoriteInteractorImpl();
    }

    public static Factory<FavoriteInteractorImpl> create() {
        return INSTANCE;
    }
}
