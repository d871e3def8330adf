/*
 * Presenter that asks for a video's review status. videoApproveQuery() starts the request through
 * the injected interactor, passing itself as the callback, and keeps the returned handle in the
 * inherited mSubscription field. When a VideoApproveQueryEntity comes back, success() lets the
 * base class handle it first and then passes the same object to the view's
 * videoApproveQueryCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.interactor.VideoApproveQueryInteractor;
import com.dalvavan.mvp.interactor.impl.VideoApproveQueryInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.VideoApproveQueryView;

import javax.inject.Inject;

/**
 * @ClassName VideoApproveQueryPresenterImpl.java
 * @description 获取视频审核状态
 */
public class VideoApproveQueryPresenterImpl extends BasePresenterImpl<VideoApproveQueryView, VideoApproveQueryEntity> {
    private final String API_TYPE = "videoApproveQuery";
    private VideoApproveQueryInteractor mVideoApproveQueryInteractorImpl;

    @Inject
    public VideoApproveQueryPresenterImpl(VideoApproveQueryInteractorImpl VideoApproveQueryInteractor) {
        this.mVideoApproveQueryInteractorImpl = VideoApproveQueryInteractor;
        // Copies the fixed request type string into the inherited reqType field, so it is set
        // before any request method can run.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(VideoApproveQueryEntity.class);
    }

    /**
     * 查询视频审核状态
     */
    public void videoApproveQuery() {
        // A second call overwrites mSubscription, so only the handle of the latest request is kept
        // here.
        mSubscription = mVideoApproveQueryInteractorImpl.videoApproveQuery(this);
    }

    @Override
    public void success(VideoApproveQueryEntity data) {
        super.success(data);
        mView.videoApproveQueryCompleted(data);
    }
}
