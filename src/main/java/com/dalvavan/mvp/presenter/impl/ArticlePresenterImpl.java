/*
 * Searches published channel articles for an ArticleView. getArticle sends a request body through
 * the injected interactor and stores the returned subscription. success lets the base presenter
 * process the ArticleEntity before handing it to the view's getArticleCompleted. The constructor
 * sets reqType to "searchPublishedChannelArticle".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ArticleEntity;
import com.dalvavan.mvp.interactor.ArticleInteractor;
import com.dalvavan.mvp.interactor.impl.ArticleInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ArticleView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ArticlePresenterImpl extends BasePresenterImpl<ArticleView ,ArticleEntity> {

    private final String API_TYPE = "searchPublishedChannelArticle";

    /**
     * Declared with the interface type even though the constructor receives the concrete
     * implementation.
     */
    private ArticleInteractor mArticleInteractorImpl;

    @Inject
    public ArticlePresenterImpl(ArticleInteractorImpl ArticleInteractor) {
        mArticleInteractorImpl = ArticleInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ArticleEntity.class);
    }
    public void getArticle(RequestBody body){
        // The body goes to the interactor untouched, and the subscription it returns replaces any
        // earlier one.
        mSubscription = mArticleInteractorImpl.getArticle(this,body);
    }
    @Override
    public void success(ArticleEntity data) {
        super.success(data);
        mView.getArticleCompleted(data);
    }
}
