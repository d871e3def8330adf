/*
 * A ranking list: getData returns entries for products with names, a cover, a lecturer, video
 * counts, view and buy counts and an update time, all read-only.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

import java.util.ArrayList;

/**
 * 公开课排行榜
 */
public class RankListEntity extends UpperBaseEntity {
    /**
     * The field is named Data with a capital D, and getData returns that same list.
     */
    ArrayList<DataEntity> Data;

    public ArrayList<DataEntity> getData() {
        return Data;
    }

    public static class DataEntity {
        /**
         * id and Id are separate fields: getid reads id, getId reads Id.
         */
        String id;
        /**
         * Setting one of id or Id leaves the other null, so read through the getter that matches
         * the field that was filled.
         */
        String Id;
        String productId;
        String productName;
        String productCoverUrl;
        String lecturerName;
        String videoDuration;
        int videoCount;
        int resourcesTotalCount;
        /**
         * viewCount and buyCount are separate ints. Nothing here orders entries by them, so the
         * list order is the order in which entries were filled.
         */
        int viewCount;
        int buyCount;
        long updateTime;

        public String getid() {
            return id;
        }

        public String getId() {
            return Id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getResourcesTotalCount() {
            return resourcesTotalCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
