/*
 * Presents the notice list: the constructor sets the queryNoticeList request type, getNotice sends
 * both a parameter map and a RequestBody through the interactor, and success forwards the
 * NoticeEntity to the view once the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.NoticeEntity;
import com.dalvavan.mvp.interactor.NoticeInteractor;
import com.dalvavan.mvp.interactor.impl.NoticeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.NoticeView;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NoticePresenterImpl extends BasePresenterImpl<NoticeView, NoticeEntity> {

    private NoticeInteractor mNoticeInteractorImpl;
    private final String API_TYPE = "queryNoticeList";

    @Inject
    public NoticePresenterImpl(NoticeInteractorImpl NoticeInteractor) {
        this.mNoticeInteractorImpl = NoticeInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(NoticeEntity.class);
    }

    /**
     * 获取通知公告
     *
     * @param input
     * @param body
     */
    public void getNotice(HashMap<String, Object> input, RequestBody body) {
        // The map and the body are passed on together and unchanged, and the returned subscription
        // overwrites any earlier one kept in mSubscription.
        mSubscription = mNoticeInteractorImpl.getNotice(this, input, body);
    }

    @Override
    public void success(NoticeEntity data) {
        super.success(data);
        mView.getNoticeCompleted(data);
    }
}
