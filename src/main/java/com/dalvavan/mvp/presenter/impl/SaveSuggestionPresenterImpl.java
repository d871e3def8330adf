/*
 * Presenter that submits a suggestion through its interactor and hands the resulting
 * BaseErrorEntity to SuggestionView. beforeRequest is called first with the entity class;
 * saveSuggestion then starts the call, with this object as the callback. The fixed request type
 * goes into the inherited reqType when the presenter is built.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SaveSuggestionInteractor;
import com.dalvavan.mvp.interactor.impl.SaveSuggestionInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SuggestionView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveSuggestionPresenterImpl extends BasePresenterImpl<SuggestionView, BaseErrorEntity> {

    private final String API_TYPE = "saveSuggestion";
    private SaveSuggestionInteractor mSaveSuggestionInteractorImpl;

    @Inject
    public SaveSuggestionPresenterImpl(SaveSuggestionInteractorImpl mSaveSuggestionInteractorImpl) {
        this.mSaveSuggestionInteractorImpl = mSaveSuggestionInteractorImpl;
        // Stores the request type for the base class to use on every request this presenter makes.
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void saveSuggestion(RequestBody requestBody) {
        // Only the latest subscription is kept, because each call overwrites the field.
        mSubscription = mSaveSuggestionInteractorImpl.saveSuggestion(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // The base success logic runs first, and then saveSuggestionCompleted is called on the
        // view, which must be attached.
        super.success(data);
        mView.saveSuggestionCompleted(data);
    }
}
