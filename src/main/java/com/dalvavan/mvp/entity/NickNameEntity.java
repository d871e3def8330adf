package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 昵称
 */
public class NickNameEntity extends UpperBaseEntity {
}
