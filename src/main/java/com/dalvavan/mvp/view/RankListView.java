/*
 * View contract delivering a RankListEntity through getRankListCompleted to implementers.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface RankListView extends BaseView {
    void getRankListCompleted(RankListEntity entity);
}
