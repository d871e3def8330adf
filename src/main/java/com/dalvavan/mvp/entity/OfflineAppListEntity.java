/*
 * An offline app list: getData then getList yields one entry per app with its id, name, version,
 * status and download mode as text, plus a deleted marker.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 离线应用列表
 */
public class OfflineAppListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public static class List {
            String id;
            String appName;
            String appVersion;
            /**
             * appStatus and downloadMode are Strings, so compare them with equals. isDeleted is an
             * int, not a boolean, so test it against a number.
             */
            String appStatus;
            String downloadMode;
            int isDeleted;

            public String getId() {
                return id;
            }

            public String getAppName() {
                return appName;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public String getAppStatus() {
                return appStatus;
            }

            public String getDownloadMode() {
                return downloadMode;
            }

            public int getIsDeleted() {
                return isDeleted;
            }
        }
    }
}
