/*
 * Reports a bind outcome to the view as a BaseErrorEntity through crdBindCompleted.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CrcBindView extends BaseView{
    void crdBindCompleted(BaseErrorEntity entity);
}
