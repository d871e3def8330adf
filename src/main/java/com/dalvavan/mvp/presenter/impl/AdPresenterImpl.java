/*
 * Presenter that loads ad data for a banner through its interactor and passes the AdEntity to the
 * view. Unlike the other presenters, its beforeRequest takes a banner code and builds localKey
 * from reqType and that code before calling the base. getAd then sends the parameters, and success
 * forwards the result after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AdEntity;
import com.dalvavan.mvp.interactor.AdInteractor;
import com.dalvavan.mvp.interactor.impl.AdInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AdView;

import java.util.HashMap;

import javax.inject.Inject;

public class AdPresenterImpl extends BasePresenterImpl<AdView, AdEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "getAdByCode";
    private AdInteractor mAdInteractorImpl;

    @Inject
    public AdPresenterImpl(AdInteractorImpl AdInteractor) {
        mAdInteractorImpl = AdInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String bannerCode) {
        // Plain concatenation with no separator, for example reqType getAdByCode with banner code
        // home gives getAdByCodehome. This relies on the constructor having set reqType, and it is
        // done before the base call so the key is already in place when that runs.
        localKey = reqType + bannerCode;
        super.beforeRequest(AdEntity.class);
    }

    /**
     * 获取广告数据
     */
    public void getAd(HashMap<String, Object> params) {
        // The parameter map is passed through as is, and the subscription replaces mSubscription.
        mSubscription = mAdInteractorImpl.getAd(this, params);
    }

    @Override
    public void success(AdEntity data) {
        super.success(data);
        mView.getAdCompleted(data);
    }
}
