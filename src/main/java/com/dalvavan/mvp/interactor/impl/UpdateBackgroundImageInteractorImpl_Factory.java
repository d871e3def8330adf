/*
 * Supplies UpdateBackgroundImageInteractorImpl to Dagger: create always hands out the one enum
 * constant, whose get constructs a fresh interactor on each call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdateBackgroundImageInteractorImpl_Factory implements Factory<UpdateBackgroundImageInteractorImpl> {
    INSTANCE;
    @Override public UpdateBackgroundImageInteractorImpl get() {
        return new UpdateBackgroundImageInteractorImpl();
    }

    public static Factory<UpdateBackgroundImageInteractorImpl> create() {
        return INSTANCE;
    }
}
