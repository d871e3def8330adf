/*
 * Wraps one uploaded file record with an id and an address; fileUrl can be both read and set,
 * while fileId can only be set.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 个人资料（头像文件）
 */
public class PersonInfoEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String fileId;
        String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * No getter exists for fileId, so nothing outside this package reads it back.
         */
        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
