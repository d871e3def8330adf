/*
 * Declares the view callback that receives a BaseErrorEntity once accepting norms completes.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface AcceptNormsView extends BaseView {
    void acceptNormsCompleted(BaseErrorEntity entity);
}
