package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 标签
 */
public class ZmTagEntity extends UpperBaseEntity {
}
