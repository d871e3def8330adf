/*
 * Open course detail: getData gives one DataEntity with names, a cover address, prices, video
 * counts and a set of long times, all read-only through getters.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 公开课详情
 */
public class OpenCourseDetailEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String openCourseName;
        String coverUrl;
        /**
         * currentPrice and originalPrice are Strings, unlike the double prices in the campaign
         * entity, so any arithmetic or comparison needs parsing first. Parsing a non-numeric value
         * throws NumberFormatException.
         */
        String currentPrice;
        String originalPrice;
        String videoDuration;
        int videoCount;
        int resourcesTotalCount;
        long createTime;
        /**
         * preferentialStartDate and preferentialEndDate are kept as longs, and both read 0 if
         * never set.
         */
        long preferentialStartDate;
        long preferentialEndDate;

        public String getId() {
            return id;
        }

        public String getOpenCourseName() {
            return openCourseName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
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

        public long getCreateTime() {
            return createTime;
        }

        public long getPreferentialStartDate() {
            return preferentialStartDate;
        }

        public long getPreferentialEndDate() {
            return preferentialEndDate;
        }
    }
}
