/*
 * Connects the saveAccountConfirm request to SaveAccountConfirmView. The presenter acts as the
 * interactor's callback, so progress and errors are handled by the base class under reqType. A
 * successful BaseErrorEntity ends in saveAccountConfirmCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SaveAccountConfirmInteractor;
import com.dalvavan.mvp.interactor.impl.SaveAccountConfirmInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SaveAccountConfirmView;

import javax.inject.Inject;

/**
 * Presenter for the "saveAccountConfirm" request, which records that the account confirmed a document.
 */
public class SaveAccountConfirmPresenterImpl extends BasePresenterImpl<SaveAccountConfirmView, BaseErrorEntity> {

    private final String API_TYPE = "saveAccountConfirm";

    private SaveAccountConfirmInteractor mSaveAccountConfirmInteractorImpl;

    @Inject
    public SaveAccountConfirmPresenterImpl(SaveAccountConfirmInteractorImpl SaveAccountConfirmInteractor) {
        this.mSaveAccountConfirmInteractorImpl = SaveAccountConfirmInteractor;
        // Lets the view match progress and error calls to this request.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Call this before saveAccountConfirm; this class sets no localKey, so only progress is
        // shown.
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void saveAccountConfirm(String content, String code) {
        // The content and code go to the interactor unchanged, and the Subscription is kept for
        // onDestroy.
        mSubscription = mSaveAccountConfirmInteractorImpl.saveAccountConfirm(this, content, code);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // The super call hides progress before the view is told of the result.
        super.success(data);
        mView.saveAccountConfirmCompleted(data);
    }
}
