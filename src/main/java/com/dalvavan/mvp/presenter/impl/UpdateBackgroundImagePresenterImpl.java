/*
 * Carries one background-image update from an UpdateBackgroundImageView to its interactor. The
 * caller's request body is passed through unchanged, and the resulting subscription is kept in the
 * inherited mSubscription. On success the base handler runs before the view is told. The response
 * is typed as the shared BaseErrorEntity rather than a dedicated entity.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.UpdateBackgroundImageInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateBackgroundImageInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateBackgroundImageView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the "updateBackgroundImage" request.
 */
public class UpdateBackgroundImagePresenterImpl extends BasePresenterImpl<UpdateBackgroundImageView, BaseErrorEntity> {

    private final String API_TYPE = "updateBackgroundImage";

    private UpdateBackgroundImageInteractor mUpdateBackgroundImageInteractorImpl;

    @Inject
    public UpdateBackgroundImagePresenterImpl(UpdateBackgroundImageInteractorImpl UpdateBackgroundImageInteractor) {
        this.mUpdateBackgroundImageInteractorImpl = UpdateBackgroundImageInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // BaseErrorEntity.class has to agree with the presenter's second type argument, since
        // success() receives that type.
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void updateBackgroundImage(RequestBody requestBody) {
        // Nothing here checks or changes the body; it goes to the interactor exactly as the caller
        // built it.
        mSubscription = mUpdateBackgroundImageInteractorImpl.updateBackgroundImage(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.updateBackgroundImageCompleted(data);
    }
}
