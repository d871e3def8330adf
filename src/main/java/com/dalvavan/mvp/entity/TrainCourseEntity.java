package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

public class TrainCourseEntity extends UpperBaseEntity {
    public static class DataEntity {
        public static class List {
        }
    }
}
