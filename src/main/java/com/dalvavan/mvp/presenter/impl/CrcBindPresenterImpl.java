/*
 * Presenter that sends a bind request built from a key/value map and reports the reply, read as a
 * BaseErrorEntity, to its CrcBindView. beforeRequest registers that reply type with the base
 * class, and bindCrc hands the map and this presenter to the interactor. success forwards the
 * result to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.CrcBindInteractor;
import com.dalvavan.mvp.interactor.impl.CrcBindInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CrcBindView;

import java.util.HashMap;

import javax.inject.Inject;

public class CrcBindPresenterImpl extends BasePresenterImpl<CrcBindView, BaseErrorEntity> {

    private CrcBindInteractor mCrcBindInteractorImpl;

    private final String API_TYPE = "bindSubjectProjectEnrollCrcBind";

    @Inject
    public CrcBindPresenterImpl(CrcBindInteractorImpl CrcBindInteractor){
        mCrcBindInteractorImpl=CrcBindInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void bindCrc(HashMap<String,Object> hashMap){
        // The map goes to the interactor unchanged, and the subscription it returns is kept in
        // mSubscription.
        mSubscription = mCrcBindInteractorImpl.bindCrc(this,hashMap);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Base processing happens before the view is notified, so the view sees the result only
        // after the base class has handled it.
        super.success(data);
        mView.crdBindCompleted(data);
    }
}
