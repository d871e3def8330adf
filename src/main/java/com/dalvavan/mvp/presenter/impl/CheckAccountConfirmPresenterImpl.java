/*
 * Connects the checkAccountConfirm request to CheckAccountConfirmView. The presenter passes itself
 * as the interactor's callback. Replies therefore go through BasePresenterImpl's progress and
 * error handling and, on success, reach checkAccountConfirmCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.CheckAccountConfirmEntity;
import com.dalvavan.mvp.interactor.CheckAccountConfirmInteractor;
import com.dalvavan.mvp.interactor.impl.CheckAccountConfirmInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CheckAccountConfirmView;

import javax.inject.Inject;

/**
 * Presenter for the "checkAccountConfirm" request, which tells whether the account has confirmed the current document.
 */
public class CheckAccountConfirmPresenterImpl extends BasePresenterImpl<CheckAccountConfirmView, CheckAccountConfirmEntity> {

    private final String API_TYPE = "checkAccountConfirm";

    private CheckAccountConfirmInteractor mCheckAccountConfirmInteractorImpl;

    @Inject
    public CheckAccountConfirmPresenterImpl(CheckAccountConfirmInteractorImpl CheckAccountConfirmInteractor) {
        this.mCheckAccountConfirmInteractorImpl = CheckAccountConfirmInteractor;
        // Tags the progress and error calls so the view can tell this request apart.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Call this before checkAccountConfirm so showProgress comes before the reply hides it; this
     * class never sets localKey, so no cache is read here.
     */
    public void beforeRequest() {
        super.beforeRequest(CheckAccountConfirmEntity.class);
    }

    public void checkAccountConfirm(String uid) {
        // Stored so that onDestroy can cancel it.
        mSubscription = mCheckAccountConfirmInteractorImpl.checkAccountConfirm(this, uid);
    }

    @Override
    public void success(CheckAccountConfirmEntity data) {
        // The super call hides progress, and would save a cache if localKey were set, before the
        // view sees the data.
        super.success(data);
        mView.checkAccountConfirmCompleted(data);
    }
}
