/*
 * View contract receiving an UpperBaseEntity in sendCustomNoticeCompleted, alongside BaseView's
 * methods.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SendCustomNoticeView extends BaseView {
    void sendCustomNoticeCompleted(UpperBaseEntity entity);
}
