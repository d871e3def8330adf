/*
 * Presenter that requests the subject id tied to the account through its interactor, which takes
 * no input here besides the presenter itself. A successful SubjectEntity goes first to the base
 * class and then to the view's getSubjectCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SubjectEntity;
import com.dalvavan.mvp.interactor.SubjectInteractor;
import com.dalvavan.mvp.interactor.impl.SubjectInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SubjectView;

import javax.inject.Inject;

/**
 * function：SubjectPresenterImpl
 */
public class SubjectPresenterImpl extends BasePresenterImpl<SubjectView, SubjectEntity> {

    private final String API_TYPE = "getSubjectIdWithAccount";

    private SubjectInteractor mSubjectInteractorImpl;

    @Inject
    public SubjectPresenterImpl(SubjectInteractorImpl SubjectInteractor) {
        mSubjectInteractorImpl = SubjectInteractor;
        // Sets the inherited request type once, inside the constructor.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Gives the base the entity type this presenter expects.
        super.beforeRequest(SubjectEntity.class);
    }

    public void getSubject() {
        // Takes no parameters. The stored subscription is replaced with the one the interactor
        // returns.
        mSubscription = mSubjectInteractorImpl.getSubject(this);
    }

    @Override
    public void success(SubjectEntity entity) {
        // The base handling comes first, then the view receives the entity.
        super.success(entity);
        mView.getSubjectCompleted(entity);
    }
}
