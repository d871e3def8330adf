/*
 * Presents a password change for one account: the constructor sets the modifyPassword request
 * type, modifyPassword sends the account id and a RequestBody through the interactor, and success
 * forwards the BaseErrorEntity result to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ModifyPasswordInteractor;
import com.dalvavan.mvp.interactor.impl.ModifyPasswordInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ModifyPasswordView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ModifyPasswordPresenterImpl extends BasePresenterImpl<ModifyPasswordView, BaseErrorEntity> {

    private ModifyPasswordInteractor mModifyPasswordInteractorImpl;
    private final String API_TYPE = "modifyPassword";

    @Inject
    public ModifyPasswordPresenterImpl(ModifyPasswordInteractorImpl ModifyPasswordInteractor) {
        this.mModifyPasswordInteractorImpl = ModifyPasswordInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // The result type here is BaseErrorEntity rather than a dedicated entity, which matches
        // the type that success receives.
        super.beforeRequest(BaseErrorEntity.class);
    }

    /**
     * 根据账户ID修改密码
     * @param accountId
     * @param body
     */
    public void modifyPassword(String accountId, RequestBody body) {
        // Both arguments go to the interactor as given, and the returned subscription replaces any
        // earlier one.
        mSubscription = mModifyPasswordInteractorImpl.modifyPassword(this, accountId, body);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.modifyPasswordCompleted(data);
    }
}
