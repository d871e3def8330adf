/*
 * Hands UpdateNickNameInteractorImpl to Dagger; the interactor's constructor takes no arguments,
 * so get just calls it, once per request.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdateNickNameInteractorImpl_Factory implements Factory<UpdateNickNameInteractorImpl> {
    INSTANCE;
    @Override public UpdateNickNameInteractorImpl get() {
        return new UpdateNickNameInteractorImpl();
    }

    public static Factory<UpdateNickNameInteractorImpl> create() {
        return INSTANCE;
    }
}
