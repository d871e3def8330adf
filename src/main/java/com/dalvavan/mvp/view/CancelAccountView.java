/*
 * Reports the outcome of cancelling an account to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CancelAccountView extends BaseView {
    void cancelAccountCompleted(BaseErrorEntity entity);
}
