/*
 * Fetches an open course detail for an OpenCourseDetailView. The constructor sets the inherited
 * request type to "getOpenCourseDetail", and beforeRequest gives the base class
 * OpenCourseDetailEntity.class. getOpenCourseDetail passes this presenter and the request body to
 * the interactor and keeps the subscription. success runs the base handling before calling the
 * view's getOpenCourseDetail with the entity.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.OpenCourseDetailEntity;
import com.dalvavan.mvp.interactor.OpenCourseDetailInteractor;
import com.dalvavan.mvp.interactor.impl.OpenCourseDetailInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.OpenCourseDetailView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OpenCourseDetailPresenterImpl extends BasePresenterImpl<OpenCourseDetailView, OpenCourseDetailEntity> {
    private final String API_TYPE = "getOpenCourseDetail";
    private OpenCourseDetailInteractor mOpenCourseDetailInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public OpenCourseDetailPresenterImpl(OpenCourseDetailInteractorImpl OpenCourseDetailInteractor) {
        mOpenCourseDetailInteractorImpl = OpenCourseDetailInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(OpenCourseDetailEntity.class);
    }

    public void getOpenCourseDetail(RequestBody rb) {
        // Replaces any subscription already stored in mSubscription with the one for this call.
        mSubscription = mOpenCourseDetailInteractorImpl.getOpenCourseDetail(this, rb);
    }

    @Override
    public void success(OpenCourseDetailEntity data) {
        super.success(data);
        // The view method shares the name of this presenter's request method, but here it is the
        // result callback, not a new request.
        mView.getOpenCourseDetail(data);
    }
}
