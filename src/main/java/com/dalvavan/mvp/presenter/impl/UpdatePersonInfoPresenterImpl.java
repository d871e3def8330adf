/*
 * Presenter for the updatePersonInfo request. Unlike the RequestBody-based presenters here,
 * updatePersonInfo takes a PersonInfoEntity.DataEntity. It passes that entity and this presenter
 * to the interactor and keeps the returned subscription. success hands the BaseErrorEntity
 * response to the base class and then to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.UpdatePersonInfoInteractor;
import com.dalvavan.mvp.interactor.impl.UpdatePersonInfoInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdatePersonInfoView;

import javax.inject.Inject;

public class UpdatePersonInfoPresenterImpl extends BasePresenterImpl<UpdatePersonInfoView, BaseErrorEntity> {

    private final String API_TYPE = "updatePersonInfo";

    private UpdatePersonInfoInteractor mUpdatePersonInfoInteractorImpl;

    @Inject
    public UpdatePersonInfoPresenterImpl(UpdatePersonInfoInteractorImpl UpdatePersonInfoInteractor) {
        this.mUpdatePersonInfoInteractorImpl = UpdatePersonInfoInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Registers BaseErrorEntity.class with the base as the response type.
     */
    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    /**
     * Calling again overwrites the stored mSubscription with the new one.
     */
    public void updatePersonInfo(PersonInfoEntity.DataEntity body) {

        mSubscription = mUpdatePersonInfoInteractorImpl.updatePersonInfo(this, body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.updatePersonInfoCompleted(data);
    }

}
