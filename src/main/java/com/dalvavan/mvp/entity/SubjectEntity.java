package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 受试者信息
 */
public class SubjectEntity extends BaseErrorEntity {
}
