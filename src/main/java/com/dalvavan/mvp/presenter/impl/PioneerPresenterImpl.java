/*
 * Presenter for the getPioneerInfoByAccountId request. getPioneer passes the presenter itself to
 * the interactor as the callback target, and a successful result comes back through success, which
 * forwards it to the view. The constructor copies the request type into the inherited reqType
 * field, so the base class sees it before any request starts.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PioneerEntity;
import com.dalvavan.mvp.interactor.PioneerInteractor;
import com.dalvavan.mvp.interactor.impl.PioneerInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PioneerView;

import javax.inject.Inject;

public class PioneerPresenterImpl extends BasePresenterImpl<PioneerView, PioneerEntity> {

    /**
     * Declared as the interactor interface, but Dagger fills it with the concrete
     * PioneerInteractorImpl taken by the constructor.
     */
    private PioneerInteractor mPioneerInteractorImpl;

    private final String API_TYPE = "getPioneerInfoByAccountId";

    @Inject
    public PioneerPresenterImpl(PioneerInteractorImpl PioneerInteractorImpl) {
        this.mPioneerInteractorImpl = PioneerInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Gives the base class the entity class that responses for this request are handled as.
        super.beforeRequest(PioneerEntity.class);
    }
	
	public void getPioneer() {
        // Overwrites any earlier value in the inherited mSubscription with the one from this call.
        this.mSubscription = this.mPioneerInteractorImpl.getPioneer(this);
    }

    @Override
    public void success(PioneerEntity data) {
        super.success(data);
        // Base handling runs first, and only then is the same entity handed to the view.
        mView.getPioneerCompleted(data);
    }
	
}
