/*
 * Dagger factory for UpdateLecturePhotoUrlPresenterImpl. Its get() takes an interactor from the
 * provider and uses it as the only constructor argument. It then runs the members injector over
 * the fresh presenter and returns it. The static create method builds the factory from the same
 * injector and provider pair.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.UpdateLecturePhotoUrlInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds no mutable state: the injector and provider are fixed at construction and reused for each
 * presenter it builds.
 */
public final class UpdateLecturePhotoUrlPresenterImpl_Factory implements Factory<UpdateLecturePhotoUrlPresenterImpl> {
    private final MembersInjector<UpdateLecturePhotoUrlPresenterImpl> updateLecturePhotoUrlPresenterImplMembersInjector;

    private final Provider<UpdateLecturePhotoUrlInteractorImpl> updateLecturePhotoUrlInteractorProvider;

    public UpdateLecturePhotoUrlPresenterImpl_Factory(MembersInjector<UpdateLecturePhotoUrlPresenterImpl> updateLecturePhotoUrlPresenterImplMembersInjector, Provider<UpdateLecturePhotoUrlInteractorImpl> updateLecturePhotoUrlInteractorProvider) {
        this.updateLecturePhotoUrlPresenterImplMembersInjector = updateLecturePhotoUrlPresenterImplMembersInjector;
        this.updateLecturePhotoUrlInteractorProvider = updateLecturePhotoUrlInteractorProvider;
    }

    /**
     * Returns a distinct presenter per call because a new instance is constructed every time;
     * whether the interactor is also new depends on the provider passed in.
     */
    @Override
    public UpdateLecturePhotoUrlPresenterImpl get() {
        return MembersInjectors.injectMembers(updateLecturePhotoUrlPresenterImplMembersInjector, new UpdateLecturePhotoUrlPresenterImpl(updateLecturePhotoUrlInteractorProvider.get()));
    }

    public static Factory<UpdateLecturePhotoUrlPresenterImpl> create(MembersInjector<UpdateLecturePhotoUrlPresenterImpl> updateLecturePhotoUrlPresenterImplMembersInjector, Provider<UpdateLecturePhotoUrlInteractorImpl> updateLecturePhotoUrlInteractorProvider) {
        return new UpdateLecturePhotoUrlPresenterImpl_Factory(updateLecturePhotoUrlPresenterImplMembersInjector, updateLecturePhotoUrlInteractorProvider);
    }
}
