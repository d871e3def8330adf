/*
 * Dagger factory as a single enum instance; get constructs a new FeatureInteractorImpl per call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FeatureInteractorImpl_Factory implements Factory<FeatureInteractorImpl> {
    INSTANCE;

    @Override
    public FeatureInteractorImpl get() {
        return new FeatureInteractorImpl();
    }

    public static Factory<FeatureInteractorImpl> create() {
        return INSTANCE;
    }
}
