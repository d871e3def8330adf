/*
 * Response model for one agreement document: its id, its version and the document HTML in
 * docmentCn.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 协议文档详情
 */
public class DocConfigDetailEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String docVersion;
        /**
         * 文档 HTML
         */
        String docmentCn;

        public String getId() {
            return id;
        }

        public String getDocVersion() {
            return docVersion;
        }

        public String getDocmentCn() {
            return docmentCn;
        }
    }
}
