package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

public class TaskListEntity extends BaseErrorEntity {
    public static class DataEntity {
        public static class Row {
            public static class BizExitMap {
            }
        }
    }
}
