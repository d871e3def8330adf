/*
 * Response holding a list of running live sessions on top of BaseErrorEntity. Each DataEntity
 * carries product and live ids, a view count, a status code, start and update times as longs,
 * names and cover urls. getData has no null fallback, unlike HotTeacherEntity.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * @Description 进行中直播间数据
 */

public class LiveListEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }


    public static class DataEntity {
        String productId;
        String userProductId;
        String liveId;
        /**
         * viewCount is an int stored as given, with no bound checks.
         */
        int viewCount;
        /**
         * liveCourseStatus is an int code passed through unchanged; this class assigns no meaning
         * to its values.
         */
        int liveCourseStatus;
        /**
         * Times are longs with no unit or zone conversion here; each value is returned exactly as
         * stored.
         */
        long liveCourseStartTime;
        long updateTime;

        /**
         * CoverUrl and coverUrl, declared lower down, are two different fields because Java names
         * are case sensitive; getCoverUrl and setCoverUrl use CoverUrl, while getcoverUrl and
         * setcoverUrl use coverUrl.
         */
        String CoverUrl;
        String productCoverUrl;
        String productName;
        /**
         * OpenCourseName keeps a capital first letter, yet its accessors are the usual
         * getOpenCourseName and setOpenCourseName.
         */
        String OpenCourseName;

        /**
         * Reads the lower-case coverUrl field; setting a value through setCoverUrl does not change
         * what this returns.
         */
        public String getcoverUrl() {
            return coverUrl;
        }

        public void setcoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        String coverUrl;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getUserProductId() {
            return userProductId;
        }

        public void setUserProductId(String userProductId) {
            this.userProductId = userProductId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getLiveCourseStatus() {
            return liveCourseStatus;
        }

        public void setLiveCourseStatus(int liveCourseStatus) {
            this.liveCourseStatus = liveCourseStatus;
        }

        public long getLiveCourseStartTime() {
            return liveCourseStartTime;
        }

        public void setLiveCourseStartTime(long liveCourseStartTime) {
            this.liveCourseStartTime = liveCourseStartTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getProductCoverUrl() {
            return productCoverUrl;
        }

        public void setProductCoverUrl(String productCoverUrl) {
            this.productCoverUrl = productCoverUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOpenCourseName() {
            return OpenCourseName;
        }

        public void setOpenCourseName(String openCourseName) {
            OpenCourseName = openCourseName;
        }

        public String getCoverUrl() {
            return CoverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            CoverUrl = coverUrl;
        }
    }
}
