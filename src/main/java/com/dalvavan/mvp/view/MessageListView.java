/*
 * Implemented by MessageFragment, which receives each MessageEntity page through
 * getMessageListCompleted.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface MessageListView extends BaseView {
    void getMessageListCompleted(MessageEntity entity);
}
