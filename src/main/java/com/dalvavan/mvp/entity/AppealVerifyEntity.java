package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 申诉判断是否满足条件
 */
public class AppealVerifyEntity extends BaseErrorEntity {
}
