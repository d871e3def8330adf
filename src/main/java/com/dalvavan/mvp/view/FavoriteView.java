/*
 * Reports the outcome of a favorite action to the view as a BaseErrorEntity.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface FavoriteView extends BaseView {
    void favoriteCompleted(BaseErrorEntity entity);
}
