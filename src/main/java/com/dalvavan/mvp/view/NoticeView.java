/*
 * View contract delivering a NoticeEntity through getNoticeCompleted to implementers.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.NoticeEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface NoticeView extends BaseView {
    void getNoticeCompleted(NoticeEntity entity);
}
