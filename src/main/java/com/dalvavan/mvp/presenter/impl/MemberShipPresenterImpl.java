/*
 * Presents membership details: the constructor stores the interactor and sets the getMemberShip
 * request type, getMemberShip forwards a parameter map to the interactor and keeps the
 * subscription, and success passes the MemberShipEntity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.interactor.MemberShipInteractor;
import com.dalvavan.mvp.interactor.impl.MemberShipInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.MemberShipView;

import java.util.HashMap;

import javax.inject.Inject;

public class MemberShipPresenterImpl extends BasePresenterImpl<MemberShipView, MemberShipEntity> {

    private MemberShipInteractor mMemberShipInteractorImpl;
    private final String API_TYPE = "getMemberShip";

    @Inject
    public MemberShipPresenterImpl(MemberShipInteractorImpl MemberShipInteractor) {
        this.mMemberShipInteractorImpl = MemberShipInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(MemberShipEntity.class);
    }

    /**
     * 会员详情
     */
    public void getMemberShip(HashMap<String, Object> input) {
        // The input map is handed over as is, and the keys it needs are up to the interactor; the
        // returned subscription replaces any earlier one.
        mSubscription = mMemberShipInteractorImpl.getMemberShip(this, input);
    }

    @Override
    public void success(MemberShipEntity data) {
        super.success(data);
        mView.getMemberShipCompleted(data);
    }
}
