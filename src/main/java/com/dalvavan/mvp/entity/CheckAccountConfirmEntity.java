/*
 * Response model for an agreement the account still has to confirm, with the same id and
 * docVersion pair that DocConfigDetailEntity carries.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 账号待确认的协议（隐私条款）
 */
public class CheckAccountConfirmEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String docVersion;

        public String getId() {
            return id;
        }

        public String getDocVersion() {
            return docVersion;
        }
    }
}
