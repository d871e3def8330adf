/*
 * Dagger provider for DetectContentInteractorImpl: one enum instance whose get builds a new
 * interactor on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DetectContentInteractorImpl_Factory implements Factory<DetectContentInteractorImpl> {
    INSTANCE;

    @Override
    public DetectContentInteractorImpl get() {
        return new DetectContentInteractorImpl();
    }

    public static Factory<DetectContentInteractorImpl> create() {
        return INSTANCE;
    }
}
