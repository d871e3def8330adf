/*
 * Presenter that fetches the site's app menu. The constructor stores the interactor and tags the
 * presenter with "getSiteAppMenu", and beforeRequest() registers SiteMenuEntity as the result
 * class. getSiteMenu() sends the caller's request body through the interactor with this presenter
 * as the callback. success() forwards the entity to the view after the base class processes it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SiteMenuEntity;
import com.dalvavan.mvp.interactor.SiteMenuInteractor;
import com.dalvavan.mvp.interactor.impl.SiteMenuInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SiteMenuView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SiteMenuPresenterImpl extends BasePresenterImpl<SiteMenuView, SiteMenuEntity> {

    /**
     * The constructor copies this value into the inherited reqType field.
     */
    private final String API_TYPE = "getSiteAppMenu";

    private SiteMenuInteractor mSiteMenuInteractorImpl;

    @Inject
    public SiteMenuPresenterImpl(SiteMenuInteractorImpl siteMenuInteractorImpl) {
        mSiteMenuInteractorImpl = siteMenuInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(SiteMenuEntity.class);
    }

    public void getSiteMenu(RequestBody requestBody) {
        // The request body is passed through unchanged. The returned subscription overwrites
        // whatever an earlier call left in mSubscription.
        mSubscription = mSiteMenuInteractorImpl.getSiteMenu(this, requestBody);
    }

    @Override
    public void success(SiteMenuEntity data) {
        super.success(data);
        // Base handling runs first, then the view receives the menu entity.
        mView.getSiteMenuCompleted(data);
    }
}
