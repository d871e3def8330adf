/*
 * Presenter for the share-with-other request, which delivers BaseErrorEntity to
 * ShareWithOtherView. Callers run beforeRequest with no arguments, then shareWithOther with a
 * request body. The interactor calls back into this object, and success passes the data to the
 * view after the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ShareWithOtherInteractor;
import com.dalvavan.mvp.interactor.impl.ShareWithOtherInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ShareWithOtherView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ShareWithOtherPresenterImpl extends BasePresenterImpl<ShareWithOtherView, BaseErrorEntity> {

    private final String API_TYPE = "shareWithOther";
    private ShareWithOtherInteractor mShareWithOtherInteractorImpl;

    @Inject
    public ShareWithOtherPresenterImpl(ShareWithOtherInteractorImpl mShareWithOtherInteractorImpl) {
        this.mShareWithOtherInteractorImpl = mShareWithOtherInteractorImpl;
        // Stores the request type in the inherited field when the presenter is created.
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Registers BaseErrorEntity with the base class as the expected response type.
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void shareWithOther(RequestBody requestBody) {
        // The new subscription replaces the inherited field's previous value.
        mSubscription = mShareWithOtherInteractorImpl.shareWithOther(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Base success runs first, then shareWithOtherCompleted is called on the attached view.
        super.success(data);
        mView.shareWithOtherCompleted(data);
    }
}
