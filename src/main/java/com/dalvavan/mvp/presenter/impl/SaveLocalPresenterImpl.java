/*
 * Runs the saveLocal operation for one file id. After beforeRequest, saveLocal hands this
 * presenter, the file id and the isSubject flag to the interactor and keeps the returned handle in
 * mSubscription. A BaseErrorEntity reaching success goes to the base class first and then to the
 * view's saveLocalCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SaveLocalInteractor;
import com.dalvavan.mvp.interactor.impl.SaveLocalInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SaveLocalView;

import javax.inject.Inject;

/**
 * 下载文件
 */

public class SaveLocalPresenterImpl extends BasePresenterImpl<SaveLocalView, BaseErrorEntity> {

    private SaveLocalInteractor mSaveLocalInteractorImpl;

    @Inject
    public SaveLocalPresenterImpl(SaveLocalInteractorImpl SaveLocalInteractor) {
        this.mSaveLocalInteractorImpl = SaveLocalInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }


    public void saveLocal(String fileId, boolean isSubject){
        // Replaces any handle stored by a previous call.
        mSubscription = mSaveLocalInteractorImpl.saveLocal(this, fileId, isSubject);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.saveLocalCompleted(data);
    }
}
