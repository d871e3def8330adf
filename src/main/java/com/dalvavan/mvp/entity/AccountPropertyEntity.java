/*
 * Response model with one string, userProperty, giving the kind of user; the value "PersonalUser"
 * marks a personal user.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 账号属性
 */
public class AccountPropertyEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * 个人用户为 "PersonalUser"
         */
        String userProperty;

        public String getUserProperty() {
            return userProperty;
        }
    }
}
