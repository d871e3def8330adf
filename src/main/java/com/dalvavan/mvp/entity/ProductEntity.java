/*
 * Holds a code, a message and a list of item records, each record a flat set of Strings, longs and
 * ints behind plain accessors. It does not extend BaseErrorEntity. Instead it keeps its own Code
 * and Message fields, whose names start in upper case. Only isSelect has an initializer, and no
 * method other than its own getter and setter reads or changes it.
 */
package com.dalvavan.mvp.entity;

import java.util.ArrayList;

public class ProductEntity {

    /**
     * The field names are capitalized. Setters such as setCode assign with Code = code, which
     * works without "this." because Java names are case-sensitive and the lowercase parameter does
     * not shadow the field.
     */
    String Code;
    String Message;
    /**
     * Null until set. getData() returns this same list, not a copy.
     */
    ArrayList<DataEntity> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ArrayList<DataEntity> getData() {
        return Data;
    }

    public void setData(ArrayList<DataEntity> data) {
        Data = data;
    }

    public static class DataEntity {

        String ProductId;
        String UserProductId;
        String CoverUrl;
        String OpenCourseName;
        String videoDuration;
        int videoCount;
        int resourcesTotalCount;
        /**
         * Prices are kept as Strings, so this class does no arithmetic or formatting on them. Any
         * parsing is left to the caller.
         */
        String CurrentPrice;
        /**
         * Both preferential bounds are longs that read 0 when unset. The class never compares
         * them, so a start later than the end is stored as given.
         */
        long PreferentialStartDate;
        long PreferentialEndDate;
        String OriginalPrice;
        String ChargeTypeId;
        long createTime;
        /**
         * Starts false explicitly. setSelect and isSelect are the only code that touches it.
         */
        boolean isSelect=false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }



        public String getCurrentPrice() {
            return CurrentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            CurrentPrice = currentPrice;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public String getChargeTypeId() {
            return ChargeTypeId;
        }

        public void setChargeTypeId(String chargeTypeId) {
            ChargeTypeId = chargeTypeId;
        }

        public long getPreferentialEndDate() {
            return PreferentialEndDate;
        }

        public void setPreferentialEndDate(long preferentialEndDate) {
            PreferentialEndDate = preferentialEndDate;
        }

        public long getPreferentialStartDate() {
            return PreferentialStartDate;
        }

        public void setPreferentialStartDate(long preferentialStartDate) {
            PreferentialStartDate = preferentialStartDate;
        }

        public String getCoverUrl() {
            return CoverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            CoverUrl = coverUrl;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getResourcesTotalCount() {
            return resourcesTotalCount;
        }

        public void setResourcesTotalCount(int resourcesTotalCount) {
            this.resourcesTotalCount = resourcesTotalCount;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getUserProductId() {
            return UserProductId;
        }

        public void setUserProductId(String userProductId) {
            UserProductId = userProductId;
        }

        public String getOpenCourseName() {
            return OpenCourseName;
        }

        public void setOpenCourseName(String openCourseName) {
            OpenCourseName = openCourseName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
