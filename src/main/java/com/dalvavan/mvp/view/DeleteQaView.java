/*
 * Reports the outcome of deleting a Q&A entry through a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface DeleteQaView extends BaseView {
    void deleteQaCompleted(BaseErrorEntity entity);
}
