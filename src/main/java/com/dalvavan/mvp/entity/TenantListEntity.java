package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class TenantListEntity extends BaseErrorEntity {
    public static class DataEntity {
    }
}
