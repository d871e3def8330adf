package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class SubjectListByEnrollEntity extends BaseErrorEntity {
    public static class DataEntity {
    }
}
