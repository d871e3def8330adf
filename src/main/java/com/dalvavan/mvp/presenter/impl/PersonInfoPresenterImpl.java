/*
 * Loads the person info for one account into a PersonInfoView. The constructor sets reqType to
 * "getPersonInfoByAccountId", and beforeRequest gives the base class PersonInfoEntity.class.
 * getPersonInfo passes this presenter and the account id string to the interactor, rather than a
 * request body. success forwards the entity to getPersonInfoCompleted after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.interactor.PersonInfoInteractor;
import com.dalvavan.mvp.interactor.impl.PersonInfoInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PersonInfoView;

import javax.inject.Inject;

public class PersonInfoPresenterImpl extends BasePresenterImpl<PersonInfoView, PersonInfoEntity> {
    private final String API_TYPE = "getPersonInfoByAccountId";
    private PersonInfoInteractor mPersonInfoInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public PersonInfoPresenterImpl(PersonInfoInteractorImpl PersonInfoInteractor) {
        mPersonInfoInteractorImpl = PersonInfoInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(PersonInfoEntity.class);
    }

    public void getPersonInfo(String accountId) {
        // Replaces any earlier subscription held in mSubscription.
        mSubscription = mPersonInfoInteractorImpl.getPersonInfo(this, accountId);
    }

    @Override
    public void success(PersonInfoEntity data) {
        super.success(data);
        mView.getPersonInfoCompleted(data);
    }
}
