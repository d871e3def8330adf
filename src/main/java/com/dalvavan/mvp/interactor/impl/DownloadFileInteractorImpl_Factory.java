/*
 * Enum-singleton Dagger factory; get returns a newly built DownloadFileInteractorImpl on each
 * call, and create returns INSTANCE.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum DownloadFileInteractorImpl_Factory implements Factory<DownloadFileInteractorImpl> {
    INSTANCE;

    @Override
    public DownloadFileInteractorImpl get() {
        return new DownloadFileInteractorImpl();
    }

    public static Factory<DownloadFileInteractorImpl> create() {
        return INSTANCE;
    }
}
