/*
 * View contract whose getSearchLiveListCompleted delivers a SearchLiveListEntity to its
 * implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface SearchLiveListView extends BaseView {
    void getSearchLiveListCompleted(SearchLiveListEntity entity);
}
