/*
 * Sends the saveRemark request. After beforeRequest is called with UpperBaseEntity, saveRemark
 * gives the request body and this presenter to the interactor and stores the returned handle in
 * mSubscription. success passes the entity to the base class and then to the view's
 * saveRemarkCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SaveRemarkInteractor;
import com.dalvavan.mvp.interactor.impl.SaveRemarkInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SaveRemarkView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveRemarkPresenterImpl extends BasePresenterImpl<SaveRemarkView, UpperBaseEntity> {

    private final String API_TYPE = "saveRemark";

    private SaveRemarkInteractor mSaveRemarkInteractorImpl;

    @Inject
    public SaveRemarkPresenterImpl(SaveRemarkInteractorImpl SaveRemarkInteractor) {
        this.mSaveRemarkInteractorImpl = SaveRemarkInteractor;
        // Stored in the inherited reqType field before any request method can run.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void saveRemark(RequestBody requestBody) {
        mSubscription = mSaveRemarkInteractorImpl.saveRemark(this,requestBody);
    }

    @Override
    public void success(UpperBaseEntity data) {
        super.success(data);
        mView.saveRemarkCompleted(data);
    }
}
