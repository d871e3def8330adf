/*
 * Presenter that loads a page of live-list search results and passes SearchLiveListEntity to the
 * view. beforeRequest takes a page string and builds a per-page key. searchLiveList then sends the
 * parameter map through the interactor, and success forwards the data after the base class has
 * handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.mvp.interactor.SearchLiveListInteractor;
import com.dalvavan.mvp.interactor.impl.SearchLiveListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SearchLiveListView;

import java.util.HashMap;

import javax.inject.Inject;

public class SearchLiveListPresenterImpl extends BasePresenterImpl<SearchLiveListView, SearchLiveListEntity> {

    private final String API_TYPE = "searchLiveList";
    private SearchLiveListInteractor mSearchLiveListInteractorImpl;

    @Inject
    public SearchLiveListPresenterImpl(SearchLiveListInteractorImpl mSearchLiveListInteractorImpl) {
        this.mSearchLiveListInteractorImpl = mSearchLiveListInteractorImpl;
        // The inherited reqType is fixed here, and beforeRequest later uses it to build localKey.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String page) {
        // Joins the type and the page, so page "2" gives "searchLiveList2" and each page gets its
        // own key. A null page gives "searchLiveListnull".
        localKey = reqType + page;
        // localKey is assigned before this base call, so anything the call reads from it already
        // holds this page's value.
        super.beforeRequest(SearchLiveListEntity.class);
    }

    public void searchLiveList(HashMap<String, Object> param) {
        // The map is handed straight to the interactor, and the returned subscription overwrites
        // the inherited field.
        mSubscription = mSearchLiveListInteractorImpl.searchLiveList(this, param);
    }

    @Override
    public void success(SearchLiveListEntity data) {
        super.success(data);
        mView.getSearchLiveListCompleted(data);
    }
}
