/*
 * Holds a list of past live sessions, one DataEntity per session, each giving ids, a name, a cover
 * address, a status code and an update time. Every value is read through getters, and nothing in
 * this file can change a value once the object is filled.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.ArrayList;

/**
 * 历史直播
 */
public class HistoryLiveListEntity extends UpperBaseEntity {
    /**
     * The field is named Data with a capital D. getData returns this same list object, not a copy.
     */
    ArrayList<DataEntity> Data;

    public ArrayList<DataEntity> getData() {
        return Data;
    }

    public static class DataEntity {
        String liveId;
        String productId;
        String userProductId;
        String productName;
        String productCoverUrl;
        int liveCourseStatus;
        long updateTime;

        public String getLiveId() {
            return liveId;
        }

        public String getProductId() {
            return productId;
        }

        public String getUserProductId() {
            return userProductId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public int getLiveCourseStatus() {
            return liveCourseStatus;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
