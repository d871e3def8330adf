/*
 * Presenter for the doPwdStrategyGetByUserId request. getPwdStrategy passes an id and the
 * presenter itself to the interactor, and a successful PwdStrategyEntity comes back through
 * success. Base handling runs on the entity first, and then the view receives it. The request type
 * is stored in the inherited reqType field during construction.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PwdStrategyEntity;
import com.dalvavan.mvp.interactor.PwdStrategyInteractor;
import com.dalvavan.mvp.interactor.impl.PwdStrategyInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PwdStrategyView;

import javax.inject.Inject;

public class PwdStrategyPresenterImpl extends BasePresenterImpl<PwdStrategyView, PwdStrategyEntity> {

    private PwdStrategyInteractor mPwdStrategyInteractorImpl;

    private final String API_TYPE = "doPwdStrategyGetByUserId";

    @Inject
    public PwdStrategyPresenterImpl(PwdStrategyInteractorImpl PwdStrategyInteractorImpl) {
        this.mPwdStrategyInteractorImpl = PwdStrategyInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Gives the base class PwdStrategyEntity as the type this request's response is handled
        // as.
        super.beforeRequest(PwdStrategyEntity.class);
    }

	public void getPwdStrategy(String id) {
        // The id is passed through without any check. The returned value replaces whatever
        // mSubscription held before.
        this.mSubscription = this.mPwdStrategyInteractorImpl.getPwdStrategy(this, id);
    }

    @Override
    public void success(PwdStrategyEntity data) {
        super.success(data);
        // Called after super.success, so base handling is already done when the view sees the
        // entity.
        mView.getPwdStrategyCompleted(data);
    }
	
}
