/*
 * Dagger factory kept as a single enum constant; get builds a new FaceVerifyInteractorImpl each
 * time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FaceVerifyInteractorImpl_Factory implements Factory<FaceVerifyInteractorImpl> {
    INSTANCE;

    @Override
    public FaceVerifyInteractorImpl get() {
        return new FaceVerifyInteractorImpl();
    }

    public static Factory<FaceVerifyInteractorImpl> create() {
        return INSTANCE;
    }
}
