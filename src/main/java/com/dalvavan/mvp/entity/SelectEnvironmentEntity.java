/*
 * Holds one environment choice: a tenant id and name, a user id and a token, all read-only through
 * getters.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 进入应用时选定的环境（租户与用户）
 */
public class SelectEnvironmentEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String tenantId;
        String tenantName;
        String userId;
        /**
         * environmentToken is kept as a plain String field, readable by any code holding this
         * object.
         */
        String environmentToken;

        public String getTenantId() {
            return tenantId;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getUserId() {
            return userId;
        }

        public String getEnvironmentToken() {
            return environmentToken;
        }
    }
}
