/*
 * Sends and cancels a "personal top" request for a PersonTopView, with BaseErrorEntity as the
 * result type. The constructor sets reqType to "personalTop", and beforeRequest gives the base
 * class BaseErrorEntity.class. personTop and cancelPersonTop each pass this presenter and a
 * request body to the interactor. success forwards the result to personTopCompleted after the base
 * handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.PersonTopInteractor;
import com.dalvavan.mvp.interactor.impl.PersonTopInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PersonTopView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PersonTopPresenterImpl extends BasePresenterImpl<PersonTopView, BaseErrorEntity> {
    private final String API_TYPE = "personalTop";
    private PersonTopInteractor mPersonTopInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public PersonTopPresenterImpl(PersonTopInteractorImpl PersonTopInteractor) {
        mPersonTopInteractorImpl = PersonTopInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void personTop(okhttp3.RequestBody rb) {
        mSubscription = mPersonTopInteractorImpl.personTop(this, rb);
    }

    public void cancelPersonTop(RequestBody requestBody) {
        // Shares mSubscription with personTop, so the later of the two calls replaces the stored
        // subscription.
        mSubscription = mPersonTopInteractorImpl.cancelPersonTop(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Both request methods end here, so the view's callback alone does not tell which of the
        // two requests finished.
        super.success(data);
        mView.personTopCompleted(data);
    }
}
