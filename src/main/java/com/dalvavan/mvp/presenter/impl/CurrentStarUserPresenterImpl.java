/*
 * Presenter that fetches the current user record, parsed as a PersonHomeEntity, and passes it to
 * its CurrentStarUserView. beforeRequest registers the entity class with the base class.
 * getCurrentStarUser takes no arguments and passes only this presenter to the interactor. success
 * runs the base handling and then calls the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.interactor.CurrentStarUserInteractor;
import com.dalvavan.mvp.interactor.impl.CurrentStarUserInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CurrentStarUserView;

import javax.inject.Inject;

public class CurrentStarUserPresenterImpl extends BasePresenterImpl<CurrentStarUserView, PersonHomeEntity> {

    private CurrentStarUserInteractor mCurrentStarUserInteractorImpl;

    private final String API_TYPE = "getCurrentStarUserByToken";

    @Inject
    public CurrentStarUserPresenterImpl(CurrentStarUserInteractorImpl CurrentStarUserInteractor) {
        mCurrentStarUserInteractorImpl = CurrentStarUserInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(PersonHomeEntity.class);

    }

    public void getCurrentStarUser() {
        // The call's subscription replaces whatever mSubscription held before.
        mSubscription = mCurrentStarUserInteractorImpl.getCurrentStarUser(this);
    }

    @Override
    public void success(PersonHomeEntity data) {
        // The superclass sees the data before the view callback receives it.
        super.success(data);
        mView.getCurrentStarUserCompleted(data);
    }
}
