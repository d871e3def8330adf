/*
 * Reports to the view, as a HasUnreadMessageEntity, whether unread messages exist.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.HasUnreadMessageEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface HasUnreadMessageView extends BaseView {
    void getHasUnreadMessageCompleted(HasUnreadMessageEntity entity);
}
