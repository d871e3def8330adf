package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 群备注列表
 */
public class MarkListEntity extends UpperBaseEntity {
}
