/*
 * Sends the receiveCoupon request. beforeRequest is called with ReceiveCouponEntity, then
 * receiveCoupon hands the request body and this presenter to the interactor and keeps the returned
 * handle in mSubscription. A ReceiveCouponEntity delivered to success goes to the base class first
 * and then to the view's receiveCouponCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ReceiveCouponEntity;
import com.dalvavan.mvp.interactor.ReceiveCouponInteractor;
import com.dalvavan.mvp.interactor.impl.ReceiveCouponInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ReceiveCouponView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReceiveCouponPresenterImpl extends BasePresenterImpl<ReceiveCouponView, ReceiveCouponEntity> {

    private final String API_TYPE = "receiveCoupon";

    private ReceiveCouponInteractor mReceiveCouponInteractorImpl;

    @Inject
    public ReceiveCouponPresenterImpl(ReceiveCouponInteractorImpl ReceiveCouponInteractor) {
        this.mReceiveCouponInteractorImpl = ReceiveCouponInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ReceiveCouponEntity.class);
    }

    public void receiveCoupon(RequestBody requestBody) {
        // Overwrites whatever handle an earlier call left in the field.
        mSubscription = mReceiveCouponInteractorImpl.receiveCoupon(this,requestBody);
    }

    @Override
    public void success(ReceiveCouponEntity data) {
        super.success(data);
        mView.receiveCouponCompleted(data);
    }
}
