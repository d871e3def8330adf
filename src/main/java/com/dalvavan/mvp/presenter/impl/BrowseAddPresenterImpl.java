/*
 * Sends a browse-add request for a BrowseAddView. browseAdd forwards a request body to the
 * injected interactor and stores the returned subscription. success lets the base presenter handle
 * the BaseErrorEntity reply before calling browseAddCompleted on the view. The constructor sets
 * the inherited reqType field to "browseAdd".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.BrowseAddInteractor;
import com.dalvavan.mvp.interactor.impl.BrowseAddInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.BrowseAddView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BrowseAddPresenterImpl extends BasePresenterImpl<BrowseAddView, BaseErrorEntity> {

    private final String API_TYPE = "browseAdd";

    private BrowseAddInteractor mBrowseAddInteractorImpl;

    @Inject
    public BrowseAddPresenterImpl(BrowseAddInteractorImpl BrowseAddInteractor) {
        mBrowseAddInteractorImpl = BrowseAddInteractor;
        reqType = API_TYPE;
    }

    /**
     * Adds nothing to the base onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }
    public void browseAdd(RequestBody body){
        mSubscription = mBrowseAddInteractorImpl.browseAdd(this,body);
    }
    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.browseAddCompleted(data);
    }
}
