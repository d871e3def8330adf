/*
 * Presenter that requests the class list and hands the parsed ClassListEntity to its
 * ClassListView. beforeRequest passes the expected response class to the base class, and
 * getClassList passes this presenter and the request body to the interactor. success runs the base
 * handling before forwarding the entity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.interactor.ClassListInteractor;
import com.dalvavan.mvp.interactor.impl.ClassListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ClassListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ClassListPresenterImpl extends BasePresenterImpl<ClassListView, ClassListEntity> {

    private ClassListInteractor mClassListInteractorImpl;

    private final String API_TYPE = "appManageGetTopModel";

    @Inject
    public ClassListPresenterImpl(ClassListInteractorImpl ClassListInteractor) {
        mClassListInteractorImpl = ClassListInteractor;
        // Sets the base class request name in the constructor, so it is in place before any
        // request method is called.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ClassListEntity.class);

    }

    public void getClassList(RequestBody body) {

        // Keeps the returned subscription in the base field mSubscription, replacing any earlier
        // one held there.
        mSubscription = mClassListInteractorImpl.getClassList(this, body);

    }

    @Override
    public void success(ClassListEntity data) {
        // Base handling runs first, then the view receives the same entity object.
        super.success(data);
        mView.getClassListCompleted(data);
    }
}
