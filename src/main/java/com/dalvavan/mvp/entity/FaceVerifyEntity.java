package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 人脸核验结果
 */
public class FaceVerifyEntity extends UpperBaseEntity {
}
