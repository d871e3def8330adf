package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class SelectEnvironmentEntity extends BaseErrorEntity {
    public static class DataEntity {
    }
}
