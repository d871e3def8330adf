/*
 * Starts the accept-community-norms request and forwards the resulting BaseErrorEntity to its
 * AcceptNormsView. The presenter passes itself to the interactor as the callback and keeps the
 * returned Subscription in the inherited mSubscription. Its requests are tagged with the reqType
 * set in the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.AcceptNormsInteractor;
import com.dalvavan.mvp.interactor.impl.AcceptNormsInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AcceptNormsView;

import javax.inject.Inject;

public class AcceptNormsPresenterImpl extends BasePresenterImpl<AcceptNormsView, BaseErrorEntity> {

	private final String API_TYPE = "acceptCommunityNorms";
	private AcceptNormsInteractor mAcceptNormsInteractorImpl;

	@Inject
	public AcceptNormsPresenterImpl(AcceptNormsInteractorImpl acceptNormsInteractor) {
		this.mAcceptNormsInteractorImpl = acceptNormsInteractor;
		reqType = API_TYPE;
	}


	@Override
	public void onCreate() {
		super.onCreate();
	}

	public void beforeRequest() {
		// Passes the expected reply class to the base version of beforeRequest.
		super.beforeRequest(BaseErrorEntity.class);
	}


	public void acceptNorms() {
		// Any earlier subscription reference is overwritten, so only the latest request is held
		// here.
		mSubscription = mAcceptNormsInteractorImpl.acceptNorms(this);
	}

	@Override
	public void success(BaseErrorEntity data) {
		// The base success handling runs before the view is told, so the view sees the reply after
		// that processing.
		super.success(data);
		mView.acceptNormsCompleted(data);
	}
}
