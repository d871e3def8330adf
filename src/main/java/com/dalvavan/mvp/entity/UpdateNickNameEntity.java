package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 修改昵称结果
 */
public class UpdateNickNameEntity extends BaseErrorEntity {
}
