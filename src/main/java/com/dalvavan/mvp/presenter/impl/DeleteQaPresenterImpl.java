/*
 * Presenter that deletes a question-and-answer entry described by a request body and passes the
 * reply, read as a BaseErrorEntity, to its DeleteQaView. beforeRequest registers the reply type,
 * deleteQa hands the body and this presenter to the interactor, and success forwards the reply
 * after base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.DeleteQaInteractor;
import com.dalvavan.mvp.interactor.impl.DeleteQaInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DeleteQaView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DeleteQaPresenterImpl extends BasePresenterImpl<DeleteQaView, BaseErrorEntity> {

    private DeleteQaInteractor mDeleteQaInteractorImpl;

    private final String API_TYPE = "deleteQa";

    @Inject
    public DeleteQaPresenterImpl(DeleteQaInteractorImpl DeleteQaInteractor){
        mDeleteQaInteractorImpl=DeleteQaInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void deleteQa(RequestBody body){
        // The returned subscription is held in mSubscription, overwriting any earlier value.
        mSubscription = mDeleteQaInteractorImpl.deleteQa(this,body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // The base class handles the data before the view is told.
        super.success(data);
        mView.deleteQaCompleted(data);
    }
}
