/*
 * Response model for the account's preference, an id and a name; the setters let a caller fill one
 * in locally.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 账号偏好（身份），本地缓存为 key_preference_530
 */
public class AccountPreferenceEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * DataEntity pairs a preference id with its display name.
     */
    public static class DataEntity {
        String id;
        String preferenceName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPreferenceName(String preferenceName) {
            this.preferenceName = preferenceName;
        }
    }
}
