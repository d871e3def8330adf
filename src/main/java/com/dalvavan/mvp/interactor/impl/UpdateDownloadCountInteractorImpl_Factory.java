/*
 * Provides UpdateDownloadCountInteractorImpl for Dagger; the factory is a stateless enum
 * singleton, while get returns a new interactor per call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdateDownloadCountInteractorImpl_Factory implements Factory<UpdateDownloadCountInteractorImpl> {
    INSTANCE;
    @Override public UpdateDownloadCountInteractorImpl get() {
        return new UpdateDownloadCountInteractorImpl();
    }

    public static Factory<UpdateDownloadCountInteractorImpl> create() {
        return INSTANCE;
    }
}
