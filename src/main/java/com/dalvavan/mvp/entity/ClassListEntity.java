/*
 * Response model for a page of open courses: totalCount gives the size of the whole result and
 * data the courses returned. Each course has two id fields, a user product id, a name, a cover,
 * view and video counts, a duration, a resource count, prices, a charge type, a discount window
 * and lecturers.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 公开课列表
 */
public class ClassListEntity extends BaseErrorEntity {
    /**
     * Total over the whole result, so it can be larger than data.size() when only one page is
     * returned.
     */
    int totalCount;
    ArrayList<DataEntity> data;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Id 与 id 是两个字段：有的接口返回 Id，有的返回 id
         */
        String Id;
        String id;
        String userProductId;
        String openCourseName;
        String coverUrl;
        int lastViewCount;
        int videoCount;
        String videoDuration;
        int resourcesTotalCount;
        /**
         * Prices are strings, so no rounding or arithmetic happens in this class.
         */
        String currentPrice;
        String originalPrice;
        String chargeTypeId;
        /**
         * preferentialStartDate and preferentialEndDate bound the discount period as long numbers.
         */
        long preferentialStartDate;
        long preferentialEndDate;
        /**
         * Only each lecturer's nickName is carried.
         */
        ArrayList<ProductLecturerDto> productLecturerDtos;

        /**
         * getId returns the upper-case Id field; getid returns the lower-case one.
         */
        public String getId() {
            return Id;
        }

        /**
         * Writes only Id; the lower-case id is left unchanged.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getid() {
            return id;
        }

        public String getUserProductId() {
            return userProductId;
        }

        public String getOpenCourseName() {
            return openCourseName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getLastViewCount() {
            return lastViewCount;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public int getResourcesTotalCount() {
            return resourcesTotalCount;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getChargeTypeId() {
            return chargeTypeId;
        }

        public long getPreferentialStartDate() {
            return preferentialStartDate;
        }

        public long getPreferentialEndDate() {
            return preferentialEndDate;
        }

        public ArrayList<ProductLecturerDto> getProductLecturerDtos() {
            return productLecturerDtos;
        }

        public static class ProductLecturerDto {
            String nickName;

            public String getNickName() {
                return nickName;
            }
        }
    }
}
