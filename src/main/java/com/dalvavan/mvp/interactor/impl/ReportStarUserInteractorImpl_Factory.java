/*
 * Supplies ReportStarUserInteractorImpl to Dagger through one enum constant, building a new
 * interactor per get.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum ReportStarUserInteractorImpl_Factory implements Factory<ReportStarUserInteractorImpl> {
    INSTANCE;
    @Override public ReportStarUserInteractorImpl get() {
        return new ReportStarUserInteractorImpl();
    }

    public static Factory<ReportStarUserInteractorImpl> create() {
        return INSTANCE;
    }
}
