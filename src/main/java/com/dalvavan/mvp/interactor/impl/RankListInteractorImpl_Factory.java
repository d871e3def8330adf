/*
 * Supplies RankListInteractorImpl to Dagger through one enum constant; get returns a new
 * interactor each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum RankListInteractorImpl_Factory implements Factory<RankListInteractorImpl> {
    INSTANCE;
    @Override public RankListInteractorImpl get() {
        return new RankListInteractorImpl();
    }

    public static Factory<RankListInteractorImpl> create() {
        return INSTANCE;
    }
}
