package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 领取代金券结果
 */
public class ReceiveCouponEntity extends UpperBaseEntity {
}
