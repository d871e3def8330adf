/*
 * Presenter that fetches tags. getZmTag() passes the int type unchanged to the injected interactor
 * together with itself as the callback, and keeps the returned handle in mSubscription. When a
 * ZmTagEntity arrives, success() lets the base class process it and then forwards it to the view's
 * getZmTagCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ZmTagEntity;
import com.dalvavan.mvp.interactor.ZmTagInteractor;
import com.dalvavan.mvp.interactor.impl.ZmTagInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ZmTagView;

import javax.inject.Inject;

/**
 * @ClassName ZmTagPresenterImpl.java
 * @description 标签
 */
public class ZmTagPresenterImpl extends BasePresenterImpl<ZmTagView, ZmTagEntity> {
    private final String API_TYPE = "zmTag";
    private ZmTagInteractor mZmTagInteractorImpl;

    @Inject
    public ZmTagPresenterImpl(ZmTagInteractorImpl ZmTagInteractor) {
        this.mZmTagInteractorImpl = ZmTagInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ZmTagEntity.class);
    }

    /**
     * 获取标签
     */
    public void getZmTag(int type) {
        mSubscription = mZmTagInteractorImpl.getZmTag(this, type);
    }

    @Override
    public void success(ZmTagEntity data) {
        super.success(data);
        // Runs after the base handling, so the view gets the entity only once super.success has
        // returned.
        mView.getZmTagCompleted(data);
    }
}
