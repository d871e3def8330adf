/*
 * Presenter for joining a star activity. The constructor stores the interactor and sets reqType to
 * "joinStar". starJoin() sends a star body id to the interactor with this presenter as the
 * callback. success() lets the base class handle the result and then forwards it to the view. Its
 * beforeRequest() differs from the sibling presenters: it sets localKey directly instead of
 * calling the base version with an entity class.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.StarJoinInteractor;
import com.dalvavan.mvp.interactor.impl.StarJoinInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.JoinStarView;

import javax.inject.Inject;

public class StarJoinPresenterImpl extends BasePresenterImpl<JoinStarView, BaseErrorEntity> {

    /**
     * The constructor copies this value into reqType, and beforeRequest() then copies it into
     * localKey.
     */
    private final String API_TYPE = "joinStar";

    private StarJoinInteractor mStarJoinInteractorImpl;

    @Inject
    public StarJoinPresenterImpl(StarJoinInteractorImpl starJoinInteractorImpl) {
        mStarJoinInteractorImpl = starJoinInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Sets localKey to reqType, which is "joinStar" after construction. It does not call
        // super.beforeRequest and names no entity class.
        localKey=reqType;
    };

    /**
     * 加入达人活动
     */
    public void starJoin(String starBodyId) {
        // Only the id string is sent. The returned subscription overwrites any earlier one in
        // mSubscription.
        mSubscription = mStarJoinInteractorImpl.starJoin(this,starBodyId);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        // super.success runs first, then the view gets the same BaseErrorEntity.
        mView.joinStarCompleted(data);
    }
}
