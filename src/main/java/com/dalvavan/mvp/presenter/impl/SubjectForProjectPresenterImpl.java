/*
 * Presenter that sends a request body to the subject-for-project interactor and passes a
 * successful SubjectForProjectEntity on to its view. The constructor sets the base-class field
 * reqType to this class's request type. getSubjectForProject passes the presenter itself to the
 * interactor, so the interactor has a reference back to it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.mvp.interactor.SubjectForProjectInteractor;
import com.dalvavan.mvp.interactor.impl.SubjectForProjectInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SubjectForProjectView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * function：SubjectForProjectPresenterImpl
 */
public class SubjectForProjectPresenterImpl extends BasePresenterImpl<SubjectForProjectView, SubjectForProjectEntity> {

    private final String API_TYPE = "subjectForProject";

    private SubjectForProjectInteractor mSubjectForProjectInteractorImpl;

    @Inject
    public SubjectForProjectPresenterImpl(SubjectForProjectInteractorImpl SubjectForProjectInteractor) {
        mSubjectForProjectInteractorImpl = SubjectForProjectInteractor;
        // Sets the inherited reqType inside the constructor, so it already holds API_TYPE before
        // any other method of the presenter can run.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Gives the base class the entity type this presenter expects.
        super.beforeRequest(SubjectForProjectEntity.class);
    }

    public void getSubjectForProject(RequestBody requestBody) {
        // The subscription returned by the interactor replaces whatever mSubscription held before.
        mSubscription = mSubjectForProjectInteractorImpl.getSubjectForProject(this,requestBody);
    }

    @Override
    public void success(SubjectForProjectEntity entity) {
        // The base handling runs first, and only then does the view receive the same entity.
        super.success(entity);
        mView.getSubjectForProjectCompleted(entity);
    }
}
