/*
 * Searches live listings using a map of query parameters and delivers the SearchLiveListEntity to
 * a RequestCallBack. searchLiveList hands the map to the RetrofitManager service, applies the
 * TransformUtils default schedulers and subscribes an anonymous observer. It returns the
 * Subscription for cancellation. A response flagged successful goes to success. Otherwise the
 * first structured error supplies both message and code, with a generic string when no errors are
 * listed.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.mvp.interactor.SearchLiveListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SearchLiveListInteractorImpl implements SearchLiveListInteractor<SearchLiveListEntity> {
    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "searchLiveList";

    @Inject
    public SearchLiveListInteractorImpl() {

    }

    @Override
    public Subscription searchLiveList(final RequestCallBack<SearchLiveListEntity> callback, HashMap<String, Object> query) {
        return RetrofitManager.getInstance(API_TYPE)
                .searchLiveList(query)
                .compose(TransformUtils.<SearchLiveListEntity>defaultSchedulers()).subscribe(new Observer<SearchLiveListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures forward only the exception message, without
                        // a code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SearchLiveListEntity searchLiveListEntity) {
                        // The outcome rests on the entity's isSuccess flag rather than a code
                        // string.
                        if (searchLiveListEntity.isSuccess()) {
                            callback.success(searchLiveListEntity);
                        } else {
                            // Only the first entry of a non-empty errors list is reported, through
                            // the two-argument onError. For example, errors [{code C, message M},
                            // {…}] gives onError(M, C). A null or empty list yields the
                            // request_failed resource string.
                            if (searchLiveListEntity.getErrors() != null && searchLiveListEntity.getErrors().size() > 0) {
                                callback.onError(searchLiveListEntity.getErrors().get(0).getMessage(),searchLiveListEntity.getErrors().get(0).getCode());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
