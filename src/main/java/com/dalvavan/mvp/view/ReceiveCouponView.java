/*
 * View contract whose receiveCouponCompleted hands a ReceiveCouponEntity to its implementer.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.ReceiveCouponEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface ReceiveCouponView extends BaseView {
    void receiveCouponCompleted(ReceiveCouponEntity entity);
}
