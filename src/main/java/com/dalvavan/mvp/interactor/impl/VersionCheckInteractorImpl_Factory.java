/*
 * Supplies VersionCheckInteractorImpl to Dagger; create returns the lone INSTANCE, and get
 * constructs a fresh interactor every time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum VersionCheckInteractorImpl_Factory implements Factory<VersionCheckInteractorImpl> {
    INSTANCE;
    @Override public VersionCheckInteractorImpl get() {
        return new VersionCheckInteractorImpl();
    }

    public static Factory<VersionCheckInteractorImpl> create() {
        return INSTANCE;
    }
}
