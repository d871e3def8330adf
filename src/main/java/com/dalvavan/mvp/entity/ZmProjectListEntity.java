package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 项目列表
 */
public class ZmProjectListEntity extends BaseErrorEntity {
}
