/*
 * Loads course data through two endpoints, getOpenCourse and getTrainCourse, each taking a
 * caller-built request body and reporting a TrainCourseEntity to a RequestCallBack. Both methods
 * use the same RetrofitManager key and handle responses in the same way: a code string of "200"
 * means success, otherwise the entity's message, or a localized fallback when that message is
 * empty, goes to onError. A change to the success rule therefore has to be made in both observers.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.mvp.interactor.TrainCourseInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class TrainCourseInteractorImpl implements TrainCourseInteractor<TrainCourseEntity> {

    /**
     * Single key shared by both methods when they call RetrofitManager.getInstance.
     */
    private final String API_TYPE = "getTrainCourse";

    @Inject
    public TrainCourseInteractorImpl() {

    }

    /**
     * Calls the getOpenCourse endpoint; the returned Subscription lets the caller stop delivery.
     */
    @Override
    public Subscription getOpenCourse(final RequestCallBack<TrainCourseEntity> requestCallBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getOpenCourse(requestBody)
                .compose(TransformUtils.<TrainCourseEntity>defaultSchedulers())
                .subscribe(new Observer<TrainCourseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors raised by the stream forward only the throwable's message.
                        requestCallBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TrainCourseEntity data) {
                        // Comparing from the literal makes a null code a failure instead of an
                        // exception; a code of "500" also takes the error branch.
                        if ("200".equals(data.getCode())) {
                            requestCallBack.success(data);
                        } else {
                            // TextUtils.isEmpty covers both null and "", so either one falls back
                            // to the request_failed string.
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                requestCallBack.onError(data.getMessage());
                            } else {
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getOpenCourse, but calls the getTrainCourse endpoint with the given body.
     */
    @Override
    public Subscription getTrainCourse(final RequestCallBack<TrainCourseEntity> requestCallBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE)
                .getTrainCourse(requestBody)
                .compose(TransformUtils.<TrainCourseEntity>defaultSchedulers())
                .subscribe(new Observer<TrainCourseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As above, only the throwable's message reaches the callback.
                        requestCallBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(TrainCourseEntity data) {
                        // Success again means a code string equal to "200"; any other value, or
                        // null, goes to the message branch.
                        if ("200".equals(data.getCode())) {
                            requestCallBack.success(data);
                        } else {
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                requestCallBack.onError(data.getMessage());
                            } else {
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
