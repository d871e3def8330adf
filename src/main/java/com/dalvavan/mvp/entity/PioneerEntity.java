package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 先锋信息
 */
public class PioneerEntity extends BaseErrorEntity {
}
