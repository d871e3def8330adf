/*
 * Version history for an offline app: each entry gives a version string, the path of its zip and
 * an update time held as a long.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 离线应用版本列表
 */
public class OfflineAppVersionListEntity extends BaseErrorEntity {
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
            /**
             * appVersion is text, so ordering versions needs parsing: plain String order puts
             * "1.10" before "1.9".
             */
            String appVersion;
            String zipPath;
            long updateTime;

            public String getAppVersion() {
                return appVersion;
            }

            public String getZipPath() {
                return zipPath;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }
}
