package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class SubjectEntity extends BaseErrorEntity {
}
