/*
 * Requests a personal home page for a PersonHomeView and delivers it as a PersonHomeEntity. The
 * constructor sets reqType to "showPersonalHome", and beforeRequest passes PersonHomeEntity.class
 * to the base class. getPersonHome gives this presenter and the request body to the interactor and
 * stores the subscription. success calls the base handling before getPersonHomeCompleted on the
 * view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.interactor.PersonHomeInteractor;
import com.dalvavan.mvp.interactor.impl.PersonHomeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PersonHomeView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PersonHomePresenterImpl extends BasePresenterImpl<PersonHomeView, PersonHomeEntity> {
    private final String API_TYPE = "showPersonalHome";
    private PersonHomeInteractor mPersonHomeInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public PersonHomePresenterImpl(PersonHomeInteractorImpl PersonHomeInteractor) {
        mPersonHomeInteractorImpl = PersonHomeInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(PersonHomeEntity.class);
    }

    public void getPersonHome(RequestBody rb) {
        // The new subscription replaces any earlier one held in mSubscription.
        mSubscription = mPersonHomeInteractorImpl.getPersonHome(this, rb);
    }

    @Override
    public void success(PersonHomeEntity data) {
        super.success(data);
        mView.getPersonHomeCompleted(data);
    }
}
