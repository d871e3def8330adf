/*
 * A plain mutable holder for a list of cached apps, each with a name, a version and an update
 * time. Every field is settable, so code can build and change it without a server response.
 */
package com.dalvavan.mvp.entity;

import java.util.ArrayList;

/**
 * 本地缓存的离线应用（存于偏好设置）
 */
public class OfflineCacheEntity {
    ArrayList<DataEntity> list;

    public ArrayList<DataEntity> getList() {
        return list;
    }

    /**
     * setList keeps the given list object itself, so later changes to that list show up here.
     */
    public void setList(ArrayList<DataEntity> list) {
        this.list = list;
    }

    public static class DataEntity {
        String appName;
        String appVersion;
        long updateTime;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
