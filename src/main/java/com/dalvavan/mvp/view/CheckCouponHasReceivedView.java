/*
 * Delivers to the view, as a CheckCouponHasReceivedEntity, the check of whether a coupon was
 * already received.
 */
package com.dalvavan.mvp.view;

import com.dalvavan.mvp.entity.CheckCouponHasReceivedEntity;
import com.dalvavan.mvp.view.base.BaseView;

public interface CheckCouponHasReceivedView extends BaseView {
    void checkCouponHasReceivedCompleted(CheckCouponHasReceivedEntity entity);
}
