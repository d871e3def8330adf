/*
 * Drives account cancellation for a CancelAccountView: cancelAccount sends the request body to the
 * interactor's cancelAccountInfo with this presenter, and success passes the BaseErrorEntity
 * result through BasePresenterImpl and then to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.CancelAccountInteractor;
import com.dalvavan.mvp.interactor.impl.CancelAccountInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CancelAccountView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CancelAccountPresenterImpl extends BasePresenterImpl<CancelAccountView, BaseErrorEntity>{

    private CancelAccountInteractor mCancelAccountInteractorImpl;

    @Inject
    public CancelAccountPresenterImpl(CancelAccountInteractorImpl CancelAccountInteractor){
        mCancelAccountInteractorImpl = CancelAccountInteractor;
        // API_TYPE is a final field with a constant initialiser, so reqType becomes
        // "cancelAccount" even though the field is declared after this constructor.
        reqType = API_TYPE;
    }

    private final String API_TYPE = "cancelAccount";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void cancelAccount(RequestBody body){
        // Stores the subscription from the interactor, replacing any earlier one.
        mSubscription = mCancelAccountInteractorImpl.cancelAccountInfo(this,body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.cancelAccountCompleted(data);
    }
}
