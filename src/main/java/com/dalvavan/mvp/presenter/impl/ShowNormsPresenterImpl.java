/*
 * Presenter that loads the norms data. The constructor stores the injected interactor and sets
 * reqType to "showNorms", and beforeRequest() registers ShowNormsEntity as the expected result
 * class. showNorms() starts the request with this presenter as the callback. success() lets the
 * base class handle the entity first and then hands it to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ShowNormsEntity;
import com.dalvavan.mvp.interactor.ShowNormsInteractor;
import com.dalvavan.mvp.interactor.impl.ShowNormsInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ShowNormsView;

import javax.inject.Inject;

public class ShowNormsPresenterImpl extends BasePresenterImpl<ShowNormsView, ShowNormsEntity> {

    /**
     * Request type string that the constructor copies into reqType.
     */
    private final String API_TYPE = "showNorms";

    private ShowNormsInteractor mShowNormsInteractorImpl;

    @Inject
    public ShowNormsPresenterImpl(ShowNormsInteractorImpl showNormsInteractorImpl) {
        mShowNormsInteractorImpl = showNormsInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ShowNormsEntity.class);
    }

    public void showNorms() {
        // Unlike most sibling presenters, this request takes no body. The returned subscription
        // replaces any earlier one in mSubscription.
        mSubscription = mShowNormsInteractorImpl.showNorms(this);
    }

    @Override
    public void success(ShowNormsEntity data) {
        super.success(data);
        // The view is notified only after super.success has finished with the same data.
        mView.showNorms(data);
    }
}
