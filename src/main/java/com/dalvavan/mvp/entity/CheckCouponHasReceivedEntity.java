/*
 * Response model whose upper-case Data flag is true when the coupon was already received.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 券是否已领取
 */
public class CheckCouponHasReceivedEntity extends UpperBaseEntity {
    boolean Data;

    public boolean isData() {
        return Data;
    }
}
