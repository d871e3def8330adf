/*
 * Dagger factory held as a single enum constant; each get call constructs a new
 * DownloadWordInteractorImpl.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DownloadWordInteractorImpl_Factory implements Factory<DownloadWordInteractorImpl> {
    INSTANCE;

    @Override
    public DownloadWordInteractorImpl get() {
        return new DownloadWordInteractorImpl();
    }

    public static Factory<DownloadWordInteractorImpl> create() {
        return INSTANCE;
    }
}
