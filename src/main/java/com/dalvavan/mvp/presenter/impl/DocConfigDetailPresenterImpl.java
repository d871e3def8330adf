/*
 * Connects the getDocConfigDetail request to DocConfigDetailView. The presenter is the
 * interactor's callback, so the base class hides progress and shows errors under reqType. Success
 * goes on to getDocConfigDetailCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.interactor.DocConfigDetailInteractor;
import com.dalvavan.mvp.interactor.impl.DocConfigDetailInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DocConfigDetailView;

import javax.inject.Inject;

/**
 * Presenter for the "getDocConfigDetail" request: the document of the given code and tenant.
 */
public class DocConfigDetailPresenterImpl extends BasePresenterImpl<DocConfigDetailView, DocConfigDetailEntity> {

    private final String API_TYPE = "getDocConfigDetail";

    private DocConfigDetailInteractor mDocConfigDetailInteractorImpl;

    @Inject
    public DocConfigDetailPresenterImpl(DocConfigDetailInteractorImpl DocConfigDetailInteractor) {
        this.mDocConfigDetailInteractorImpl = DocConfigDetailInteractor;
        // Lets the view tell this request's progress and errors apart from other requests.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Call this before getDocConfigDetail; without a localKey, set nowhere in this class, it only
     * shows progress.
     */
    public void beforeRequest() {
        super.beforeRequest(DocConfigDetailEntity.class);
    }

    public void getDocConfigDetail(String code, String tenantCode) {
        // The code and tenantCode are passed through unchanged, and the Subscription is kept for
        // onDestroy.
        mSubscription = mDocConfigDetailInteractorImpl.getDocConfigDetail(this, code, tenantCode);
    }

    @Override
    public void success(DocConfigDetailEntity data) {
        // Progress is hidden before the view receives the detail.
        super.success(data);
        mView.getDocConfigDetailCompleted(data);
    }
}
