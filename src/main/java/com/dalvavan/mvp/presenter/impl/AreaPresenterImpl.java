/*
 * Fetches area data for an AreaView, keyed by a type and an id. getArea records the requested type
 * in a field before starting the interactor call. success passes that recorded type back to the
 * view together with the AreaEntity. reqType is set to "area".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AreaEntity;
import com.dalvavan.mvp.interactor.AreaInteractor;
import com.dalvavan.mvp.interactor.impl.AreaInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AreaView;

import javax.inject.Inject;

public class AreaPresenterImpl extends BasePresenterImpl<AreaView ,AreaEntity> {

    private final String API_TYPE = "area";
    private AreaInteractor mAreaInteractorImpl;

    @Inject
    public AreaPresenterImpl(AreaInteractorImpl AreaInteractor) {
        mAreaInteractorImpl = AreaInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AreaEntity.class);
    }

    /**
     * Holds the type from the latest getArea call and starts as an empty string; success reports
     * whatever value is current when it runs.
     */
    private String type ="";
    public void getArea(String type,String id){
        // Set before the request starts so that success can read it.
        this.type = type;
        mSubscription = mAreaInteractorImpl.getArea(this,type,id);
    }
    @Override
    public void success(AreaEntity data) {
        super.success(data);
        mView.getAreaCompleted(data,type);
    }
}
