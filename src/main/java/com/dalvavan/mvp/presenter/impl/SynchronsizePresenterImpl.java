/*
 * Presenter that sends a group id to the synchronsize interactor and reports a successful
 * UpperBaseEntity to its view. It uses the base entity type directly instead of a dedicated one.
 * The constructor fixes reqType to this class's request type, and success hands the entity to the
 * base before calling the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SynchronsizeInteractor;
import com.dalvavan.mvp.interactor.impl.SynchronsizeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SynchronsizeView;

import javax.inject.Inject;

/**
 * function：SynchronsizePresenterImpl
 */
public class SynchronsizePresenterImpl extends BasePresenterImpl<SynchronsizeView, UpperBaseEntity> {

    private final String API_TYPE = "synchronsize";

    private SynchronsizeInteractor mSynchronsizeInteractorImpl;

    @Inject
    public SynchronsizePresenterImpl(SynchronsizeInteractorImpl SynchronsizeInteractor) {
        mSynchronsizeInteractorImpl = SynchronsizeInteractor;
        // Sets the base field in the constructor, before any request method can be called.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Registers UpperBaseEntity as the expected result type with the base class.
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void synchronsize(String hxgroupID) {
        // The hxgroupID is forwarded unchanged, and the returned subscription replaces the
        // previous one.
        mSubscription = mSynchronsizeInteractorImpl.synchronsize(this,hxgroupID);
    }

    @Override
    public void success(UpperBaseEntity entity) {
        // The base runs first, then the view is called with the same entity.
        super.success(entity);
        mView.synchronsizeCompleted(entity);
    }
}
