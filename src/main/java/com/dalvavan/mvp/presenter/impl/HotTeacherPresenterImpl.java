/*
 * Presents the hot teacher list. The caller calls beforeRequest, then getHotTeacher with how many
 * top entries to ask for. The injected interactor reports back through success, which forwards the
 * entity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.interactor.HotTeacherInteractor;
import com.dalvavan.mvp.interactor.impl.HotTeacherInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.HotTeacherView;

import javax.inject.Inject;

public class HotTeacherPresenterImpl extends BasePresenterImpl<HotTeacherView, HotTeacherEntity> {

    private HotTeacherInteractor mHotTeacherInteractorImpl;
    private final String API_TYPE = "getTopPopLectureInfo";

    @Inject
    public HotTeacherPresenterImpl(HotTeacherInteractorImpl hotteacherInteractor) {
        mHotTeacherInteractorImpl = hotteacherInteractor;
         // The request type is fixed at construction so the base class sees it before any request.
         reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // No localKey is assigned before this base call.
        super.beforeRequest(HotTeacherEntity.class);
    }
	
    public void getHotTeacher(int topNum) {
        // topNum goes to the interactor as given, with no bounds check; this presenter is the
        // callback, and the subscription is kept in mSubscription.
        mSubscription = mHotTeacherInteractorImpl.getHotTeacher(this, topNum);
    }
	
    @Override
    public void success(HotTeacherEntity data) {
        // Base handling first, then the view receives the same entity.
        super.success(data);
        mView.getHotTeacherCompleted(data);
    }

}
