/*
 * View callback receiving a SystemMessageEntity, the type the getMessageInfo endpoint returns.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SystemMessageView extends BaseView {
    void getSystemMessageCompleted(SystemMessageEntity entity);
}
