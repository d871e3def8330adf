/*
 * Drives the translation request between a TranslationView and the translation interactor.
 * beforeRequest hands TranslationEntity.class to the base class, and translation() starts the call
 * and keeps its subscription. success() lets the base class handle the entity first and then
 * passes it to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.TranslationEntity;
import com.dalvavan.mvp.interactor.TranslationInteractor;
import com.dalvavan.mvp.interactor.impl.TranslationInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.TranslationView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the "translation" request.
 */
public class TranslationPresenterImpl extends BasePresenterImpl<TranslationView, TranslationEntity> {

    private final String API_TYPE = "translation";

    private TranslationInteractor mTranslationInteractorImpl;

    @Inject
    public TranslationPresenterImpl(TranslationInteractorImpl TranslationInteractor) {
        this.mTranslationInteractorImpl = TranslationInteractor;
        // Tags this presenter with its request name through the inherited reqType field.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(TranslationEntity.class);
    }

    public void translation(RequestBody requestBody) {
        // The returned subscription replaces whatever the inherited mSubscription held before.
        mSubscription = mTranslationInteractorImpl.translation(this, requestBody);
    }

    @Override
    public void success(TranslationEntity data) {
        super.success(data);
        mView.translationCompleted(data);
    }
}
