/*
 * Serves two course requests, getTrainCourse and getOpenCourse, with one interactor. Both share
 * reqType and the same success path. The view therefore receives either list through
 * getTrainCourseCompleted and cannot tell them apart by tag.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.mvp.interactor.TrainCourseInteractor;
import com.dalvavan.mvp.interactor.impl.TrainCourseInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.TrainCourseView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the two course lists; both requests end in getTrainCourseCompleted.
 */
public class TrainCoursePresenterImpl extends BasePresenterImpl<TrainCourseView, TrainCourseEntity> {

    private final String API_TYPE = "getTrainCourse";

    private TrainCourseInteractor mTrainCourseInteractorImpl;

    @Inject
    public TrainCoursePresenterImpl(TrainCourseInteractorImpl TrainCourseInteractor) {
        this.mTrainCourseInteractorImpl = TrainCourseInteractor;
        // Both course requests carry this one tag in progress and error calls.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Call this before either request so progress is shown first.
        super.beforeRequest(TrainCourseEntity.class);
    }

    public void getTrainCourse(RequestBody requestBody) {
        // Each request overwrites mSubscription, so if both run, onDestroy cancels only the later
        // one.
        mSubscription = mTrainCourseInteractorImpl.getTrainCourse(this, requestBody);
    }

    public void getOpenCourse(RequestBody requestBody) {
        // The open-course list comes back through the same success as the train-course list.
        mSubscription = mTrainCourseInteractorImpl.getOpenCourse(this, requestBody);
    }

    @Override
    public void success(TrainCourseEntity data) {
        // Progress is hidden before either list reaches the view.
        super.success(data);
        mView.getTrainCourseCompleted(data);
    }
}
