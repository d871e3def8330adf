/*
 * Supplies PwdStrategyInteractorImpl to Dagger through one enum constant, and each get call builds
 * a new interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * 密码策略
 *
 */

public enum PwdStrategyInteractorImpl_Factory implements Factory<PwdStrategyInteractorImpl> {
    INSTANCE;
    @Override public PwdStrategyInteractorImpl get() {
        return new PwdStrategyInteractorImpl();
    }

    public static Factory<PwdStrategyInteractorImpl> create() {
        return INSTANCE;
    }
}
