/*
 * Builds UpdateLecturePhotoUrlInteractorImpl for Dagger with no dependencies; the single enum
 * constant is reused, but every get call creates another interactor.
 */
package com.dalvavan.mvp.interactor.impl;

import dagger.internal.Factory;

public enum UpdateLecturePhotoUrlInteractorImpl_Factory implements Factory<UpdateLecturePhotoUrlInteractorImpl> {
    INSTANCE;
    @Override public UpdateLecturePhotoUrlInteractorImpl get() {
        return new UpdateLecturePhotoUrlInteractorImpl();
    }

    public static Factory<UpdateLecturePhotoUrlInteractorImpl> create() {
        return INSTANCE;
    }
}
