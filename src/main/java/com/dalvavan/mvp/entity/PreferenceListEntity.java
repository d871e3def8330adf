/*
 * Preference options, each with an id and a display name. The outer data list has no getter, so it
 * is read only within this package.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 偏好列表
 */
public class PreferenceListEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public static class DataEntity {
        String id;
        String preferenceName;

        public String getId() {
            return id;
        }

        public String getPreferenceName() {
            return preferenceName;
        }
    }
}
