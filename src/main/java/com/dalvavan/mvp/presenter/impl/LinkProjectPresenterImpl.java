/*
 * Presenter that sends a prepared okhttp RequestBody through the link project interactor and
 * delivers the UpperBaseEntity reply to the view. The constructor sets the inherited reqType to
 * "linkProject", linkProject starts the call and keeps its subscription, and success passes the
 * reply to the base class first and then to linkProjectCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.LinkProjectInteractor;
import com.dalvavan.mvp.interactor.impl.LinkProjectInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LinkProjectView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LinkProjectPresenterImpl extends BasePresenterImpl<LinkProjectView, UpperBaseEntity> {

    private final String API_TYPE = "linkProject";

    private LinkProjectInteractor mLinkProjectInteractorImpl;

    @Inject
    public LinkProjectPresenterImpl(LinkProjectInteractorImpl LinkProjectInteractor) {
        mLinkProjectInteractorImpl = LinkProjectInteractor;
        reqType = API_TYPE;
    }
    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest() {
        super.beforeRequest(UpperBaseEntity.class);
    }



    public void linkProject(RequestBody requestBody) {
        // The body goes to the interactor as given; a previous subscription in mSubscription is
        // overwritten by this one.
        mSubscription = mLinkProjectInteractorImpl.linkProject(this,requestBody);
    }

    @Override
    public void success(UpperBaseEntity data) {
        super.success(data);
        mView.linkProjectCompleted(data);
    }

}
