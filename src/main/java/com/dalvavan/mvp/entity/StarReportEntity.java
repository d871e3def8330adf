package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class StarReportEntity extends BaseErrorEntity {
    public static class DataEntity {
        public static class List {
        }
    }
}
