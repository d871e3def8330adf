/*
 * Enum-singleton Dagger factory; create hands back INSTANCE, whose get constructs a new
 * FollowAndBeFollowInteractorImpl on every call.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum FollowAndBeFollowInteractorImpl_Factory implements Factory<FollowAndBeFollowInteractorImpl> {
    INSTANCE;

    @Override
    public FollowAndBeFollowInteractorImpl get() {
        return new FollowAndBeFollowInteractorImpl();
    }

    public static Factory<FollowAndBeFollowInteractorImpl> create() {
        return INSTANCE;
    }
}
