package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 获取手机号结果
 */
public class GetMobileEntity extends BaseErrorEntity {
}
