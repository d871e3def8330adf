/*
 * Models a version-check reply with update_url at the top level beside data, which holds the
 * version id, name, description, package link, forced-update flag and release time.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 版本检查结果
 */
public class VersionCheckEntity extends BaseErrorEntity {
    String update_url;
    DataEntity data;

    public String getUpdate_url() {
        return update_url;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String appVersionName;
        String description;
        String appPackageDownloadUrl;
        /**
         * "1" 为强制更新
         */
        String forceDownload;
        /**
         * 发布时间，格式 yyyy/MM/dd HH:mm:ss
         */
        String devlopmentEditionDate;

        public String getId() {
            return id;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public String getDescription() {
            return description;
        }

        public String getAppPackageDownloadUrl() {
            return appPackageDownloadUrl;
        }

        /**
         * Returns a string, not a boolean, so test it with "1".equals(getForceDownload()), which
         * also yields false when the value is null.
         */
        public String getForceDownload() {
            return forceDownload;
        }

        /**
         * Returns raw text that nothing here parses; turning it into a time needs a formatter for
         * the commented pattern.
         */
        public String getDevlopmentEditionDate() {
            return devlopmentEditionDate;
        }
    }
}
