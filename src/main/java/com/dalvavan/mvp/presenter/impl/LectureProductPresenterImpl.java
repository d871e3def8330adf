/*
 * Presenter that forwards a prepared okhttp RequestBody to the lecture product interactor and
 * delivers the ClassListEntity reply to the view. The constructor sets the inherited request type
 * to "getLectureProductInfo", getLectureProduct starts the call and stores its subscription, and
 * success lets the base class see the reply before getLectureProductCompleted does.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.mvp.interactor.LectureProductInteractor;
import com.dalvavan.mvp.interactor.impl.LectureProductInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LectureProductView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LectureProductPresenterImpl extends BasePresenterImpl<LectureProductView, ClassListEntity> {

    private final String API_TYPE = "getLectureProductInfo";

    private LectureProductInteractor mLectureProductInteractorImpl;

    @Inject
    public LectureProductPresenterImpl(LectureProductInteractorImpl LectureProductInteractor) {
        mLectureProductInteractorImpl = LectureProductInteractor;
        reqType = API_TYPE;
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ClassListEntity.class);
    }

    public void getLectureProduct(RequestBody requestBody) {
        // The body is passed on as given; any earlier subscription in mSubscription is replaced by
        // the new one.
        mSubscription = mLectureProductInteractorImpl.getLectureProduct(this,requestBody);
    }

    @Override
    public void success(ClassListEntity data) {
        super.success(data);
        mView.getLectureProductCompleted(data);
    }

}
