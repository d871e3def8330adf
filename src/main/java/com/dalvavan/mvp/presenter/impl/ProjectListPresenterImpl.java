/*
 * Presenter for the searchProjectForLocation request. getProjectList takes a RequestBody from the
 * caller and passes it to the interactor, with the presenter as the callback target. A successful
 * ProjectListEntity goes through the base success handling and then to the view. The constructor
 * takes a ProjectInteractorImpl but stores it as a ProjectListInteractor, so that class must
 * implement that interface.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ProjectListEntity;
import com.dalvavan.mvp.interactor.ProjectListInteractor;
import com.dalvavan.mvp.interactor.impl.ProjectInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ProjectListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProjectListPresenterImpl extends BasePresenterImpl<ProjectListView, ProjectListEntity> {

    private ProjectListInteractor mProjectListInteractorImpl;

    /**
     * Copied into the inherited reqType by the constructor.
     */
    private final String API_TYPE = "searchProjectForLocation";

    @Inject
    public ProjectListPresenterImpl(ProjectInteractorImpl ProjectListInteractorImpl) {
        this.mProjectListInteractorImpl = ProjectListInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Tells the base class that responses for this request are ProjectListEntity.
        super.beforeRequest(ProjectListEntity.class);
    }
	
	public void getProjectList(RequestBody body) {
        // The body is passed on unchanged, and the returned value replaces any earlier
        // mSubscription.
        this.mSubscription = this.mProjectListInteractorImpl.getProjectList(this, body);
    }

    @Override
    public void success(ProjectListEntity data) {
        super.success(data);
        // The view is told only after super.success has returned.
        mView.getProjectListCompleted(data);
    }
	
}
