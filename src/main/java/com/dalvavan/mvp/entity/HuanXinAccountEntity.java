package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 环信账号
 */
public class HuanXinAccountEntity extends BaseErrorEntity {
}
