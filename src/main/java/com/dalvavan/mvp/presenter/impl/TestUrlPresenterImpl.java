/*
 * Presenter that sends a URL to the test-url interactor and passes a successful ZmResultEntity to
 * its view through testURlCompleted. The constructor sets the inherited reqType to this class's
 * request type. The presenter passes itself with the URL so the interactor has a reference back to
 * it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ZmResultEntity;
import com.dalvavan.mvp.interactor.TestUrlInteractor;
import com.dalvavan.mvp.interactor.impl.TestUrlInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.TestUrlView;

import javax.inject.Inject;

/**
 * function：TestUrlPresenterImpl
 */
public class TestUrlPresenterImpl extends BasePresenterImpl<TestUrlView, ZmResultEntity> {

    private final String API_TYPE = "testUrl";

    private TestUrlInteractor mTestUrlInteractorImpl;

    @Inject
    public TestUrlPresenterImpl(TestUrlInteractorImpl TestUrlInteractor) {
        mTestUrlInteractorImpl = TestUrlInteractor;
        // Set inside the constructor, so it is ready before any request method runs.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Registers ZmResultEntity as the expected result type with the base.
        super.beforeRequest(ZmResultEntity.class);
    }

    public void testUrl(String url) {
        // The URL is passed through as given. The returned subscription overwrites mSubscription.
        mSubscription = mTestUrlInteractorImpl.testUrl(this,url);
    }

    @Override
    public void success(ZmResultEntity entity) {
        // The base handling runs first, then the view is notified.
        super.success(entity);
        mView.testURlCompleted(entity);
    }
}
