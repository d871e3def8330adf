package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 修改讲师头像结果
 */
public class UpdatePhotoUrlEntity extends BaseErrorEntity {
}
