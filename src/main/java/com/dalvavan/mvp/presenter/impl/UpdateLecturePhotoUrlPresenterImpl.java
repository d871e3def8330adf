/*
 * Presenter for the updateLecturerPhotoUrl request. The constructor keeps the injected interactor
 * and records the request tag in reqType. updateLecturePhotoUrl passes the body and this presenter
 * to the interactor and stores the subscription it returns. success lets the base class handle the
 * UpdatePhotoUrlEntity first and then reports it to the view through
 * updateLecturePhotoUrlCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.UpdatePhotoUrlEntity;
import com.dalvavan.mvp.interactor.UpdateLecturePhotoUrlInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateLecturePhotoUrlInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateLecturePhotoUrlView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdateLecturePhotoUrlPresenterImpl extends BasePresenterImpl<UpdateLecturePhotoUrlView, UpdatePhotoUrlEntity> {

    private final String API_TYPE = "updateLecturerPhotoUrl";

    private UpdateLecturePhotoUrlInteractor mUpdateLecturePhotoUrlInteractorImpl;

    @Inject
    public UpdateLecturePhotoUrlPresenterImpl(UpdateLecturePhotoUrlInteractorImpl UpdateLecturePhotoUrlInteractor) {
        this.mUpdateLecturePhotoUrlInteractorImpl = UpdateLecturePhotoUrlInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Gives the base the UpdatePhotoUrlEntity class, the same type as the presenter's second type
     * parameter.
     */
    public void beforeRequest() {
        super.beforeRequest(UpdatePhotoUrlEntity.class);
    }

    public void updateLecturePhotoUrl(RequestBody body) {

        mSubscription = mUpdateLecturePhotoUrlInteractorImpl.updateLecturePhotoUrl(this, body);
    }

    @Override
    public void success(UpdatePhotoUrlEntity data) {
        super.success(data);
        mView.updateLecturePhotoUrlCompleted(data);
    }

}
