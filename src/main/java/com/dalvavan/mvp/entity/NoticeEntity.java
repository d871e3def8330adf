/*
 * A notice list: getData then getList yields entries with an id, a title, a site name and a push
 * time held as a long.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 公告列表
 */
public class NoticeEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * List here is the nested class below, not java.util.List; inside this file the simple
         * name List always means the nested type.
         */
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        public static class List {
            String id;
            String title;
            String siteName;
            long pushTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSiteName() {
                return siteName;
            }

            public long getPushTime() {
                return pushTime;
            }
        }
    }
}
