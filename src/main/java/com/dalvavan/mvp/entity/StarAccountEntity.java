package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 达人列表
 */
public class StarAccountEntity extends BaseErrorEntity {
}
