/*
 * Presenter for the loadProductList request. getProduct takes an OkHttp RequestBody built by the
 * caller and passes it to the interactor along with the presenter, which serves as the callback
 * target. A successful ProductEntity is first handled by the base class and then delivered to the
 * view's getProductCompleted. The constructor places the request type in the inherited reqType
 * field.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.mvp.interactor.ProductInteractor;
import com.dalvavan.mvp.interactor.impl.ProductInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ProductView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProductPresenterImpl extends BasePresenterImpl<ProductView, ProductEntity> {

    private ProductInteractor mProductInteractorImpl;

    private final String API_TYPE = "loadProductList";

    @Inject
    public ProductPresenterImpl(ProductInteractorImpl ProductInteractorImpl) {
        this.mProductInteractorImpl = ProductInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Tells the base class that this request's response is a ProductEntity.
        super.beforeRequest(ProductEntity.class);
    }
	
	public void getProduct(RequestBody body) {
        // The body is passed through unchanged; the presenter neither reads nor checks it. The
        // returned value replaces any earlier mSubscription.
        this.mSubscription = this.mProductInteractorImpl.getProduct(this, body);
    }

    @Override
    public void success(ProductEntity data) {
        super.success(data);
        // The view gets the entity only after super.success has returned.
        mView.getProductCompleted(data);
    }
	
}
