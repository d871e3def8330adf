/*
 * Enum-singleton Dagger factory; create returns INSTANCE, and get builds a fresh
 * FileUploadInteractorImpl each time.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FileUploadInteractorImpl_Factory implements Factory<FileUploadInteractorImpl> {
    INSTANCE;

    @Override
    public FileUploadInteractorImpl get() {
        return new FileUploadInteractorImpl();
    }

    public static Factory<FileUploadInteractorImpl> create() {
        return INSTANCE;
    }
}
