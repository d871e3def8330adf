/*
 * Response model with the invite code in an upper-case Data object, following UpperBaseEntity's
 * naming.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 裂变邀请码
 */
public class FissionCodeEntity extends UpperBaseEntity {
    DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        String fissionCode;

        public String getFissionCode() {
            return fissionCode;
        }
    }
}
