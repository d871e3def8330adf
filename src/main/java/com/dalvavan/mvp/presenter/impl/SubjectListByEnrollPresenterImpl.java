/*
 * Presenter that asks the subject-list-by-enroll interactor for the subjects tied to an enroll
 * account id and passes a successful SubjectListByEnrollEntity on to its view. Unlike the
 * presenters that take no argument, its beforeRequest takes a key and combines it with reqType
 * into the inherited localKey before handing over to the base.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;
import com.dalvavan.mvp.interactor.SubjectListByEnrollInteractor;
import com.dalvavan.mvp.interactor.impl.SubjectListByEnrollInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SubjectListByEnrollView;

import javax.inject.Inject;

/**
 * function：SubjectListByEnrollPresenterImpl
 */
public class SubjectListByEnrollPresenterImpl extends BasePresenterImpl<SubjectListByEnrollView, SubjectListByEnrollEntity> {

    private final String API_TYPE = "subjectListByEnrollAccountId";

    private SubjectListByEnrollInteractor mSubjectListByEnrollInteractorImpl;

    @Inject
    public SubjectListByEnrollPresenterImpl(SubjectListByEnrollInteractorImpl SubjectListByEnrollInteractor) {
        mSubjectListByEnrollInteractorImpl = SubjectListByEnrollInteractor;
        // Must be set here, because beforeRequest builds localKey from reqType.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String key){
        // The key is appended straight after the request type with no separator. For example, key
        // "42" gives "subjectListByEnrollAccountId42". A null key becomes the text "null". This is
        // set before the super call, so the base sees the new value.
        localKey = reqType+key;
        super.beforeRequest(SubjectListByEnrollEntity.class);
    }

    public void getSubjectListByEnroll(String enrollAccountId) {
        // The enroll account id goes to the interactor unchanged. The returned subscription
        // replaces the one in mSubscription.
        mSubscription = mSubjectListByEnrollInteractorImpl.getSubjectListByEnroll(this,enrollAccountId);
    }

    @Override
    public void success(SubjectListByEnrollEntity entity) {
        // The base runs first, then the view is told about the entity.
        super.success(entity);
        mView.getSubjectListByEnrollCompleted(entity);
    }
}
