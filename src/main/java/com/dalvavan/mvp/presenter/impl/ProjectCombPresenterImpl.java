/*
 * Presenter for the getProjectCombinationInfo request. getProjectComb sends a project id to the
 * interactor, with the presenter as the callback target. A successful ProjectCombEntity passes
 * through the base success handling and is then given to the view through getProjectCompCompleted.
 * The constructor writes the request type into the inherited reqType field before any request can
 * be made.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ProjectCombEntity;
import com.dalvavan.mvp.interactor.ProjectCombInteractor;
import com.dalvavan.mvp.interactor.impl.ProjectCombInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ProjectCombView;

import javax.inject.Inject;

public class ProjectCombPresenterImpl extends BasePresenterImpl<ProjectCombView, ProjectCombEntity> {

    /**
     * Holds the ProjectCombInteractorImpl that Dagger passes in, seen only through the interface.
     */
    private ProjectCombInteractor mProjectCombInteractorImpl;

    private final String API_TYPE = "getProjectCombinationInfo";

    @Inject
    public ProjectCombPresenterImpl(ProjectCombInteractorImpl ProjectCombInteractorImpl) {
        this.mProjectCombInteractorImpl = ProjectCombInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // The entity class passed here lines up with the ProjectCombEntity type parameter that
        // success receives.
        super.beforeRequest(ProjectCombEntity.class);
    }
	
	public void getProjectComb(String projectId) {
        // The presenter does not check projectId before passing it on. Whatever the interactor
        // returns replaces the earlier mSubscription.
        this.mSubscription = this.mProjectCombInteractorImpl.getProjectComb(this, projectId);
    }

    @Override
    public void success(ProjectCombEntity data) {
        super.success(data);
        // The view callback runs after the base class has handled the data.
        mView.getProjectCompCompleted(data);
    }
	
}
