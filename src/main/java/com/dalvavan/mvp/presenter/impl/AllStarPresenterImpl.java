/*
 * Presenter for star data with two request methods, getAllStar and getUserStar, both sent through
 * the same interactor. Both keep their subscription in the one inherited mSubscription. Either
 * result arrives as an AllStarEntity through success, which runs the base success and then
 * getAllStarCompleted. The view therefore gets no signal about which request produced the data.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.mvp.interactor.AllStarInteractor;
import com.dalvavan.mvp.interactor.impl.AllStarInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AllStarView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AllStarPresenterImpl extends BasePresenterImpl<AllStarView, AllStarEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "allStar";
    private AllStarInteractor mAllStarInteractorImpl;

    @Inject
    public AllStarPresenterImpl(AllStarInteractorImpl AllStarInteractor) {
        mAllStarInteractorImpl = AllStarInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AllStarEntity.class);
    }

    /**
     * 获取全部star
     */
    public void getAllStar(RequestBody body) {
        // Overwrites mSubscription, so starting this after getUserStar drops the reference to the
        // earlier subscription.
        mSubscription = mAllStarInteractorImpl.getAllStar(this, body);
    }


    /**
     * 获取用户star
     */
    public void getUserStar(RequestBody body) {
        // Shares mSubscription with getAllStar; only the most recent call's subscription is held.
        mSubscription = mAllStarInteractorImpl.getUserStar(this, body);
    }

    @Override
    public void success(AllStarEntity data) {
        super.success(data);
        // The same callback serves both getAllStar and getUserStar results.
        mView.getAllStarCompleted(data);
    }
}
