/*
 * Response for a list of lecturers on top of BaseErrorEntity; each DataEntity holds ids, names,
 * description, expertise, a photo url and an orderNo string. getData never returns null, so
 * callers can iterate its result directly.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 热门老师返回实体
 */

public class HotTeacherEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        // Returns a fresh empty ArrayList each time data is null, without storing it, so items
        // added to that list are not kept in the entity.
        if (data == null)
            return new ArrayList<>();
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * accountId, id, lecturerId and productId are distinct strings; the class does not tie one
         * to another.
         */
        String accountId;
        String goodAtField;
        String id;
        String lecturerDescription;
        String lecturerId;
        String lecturerName;
        /**
         * nickName and lecturerName are separate fields; either may be null independently.
         */
        String nickName;
        /**
         * orderNo is kept as a String, so sorting by it compares text: "10" sorts before "9"
         * unless parsed first.
         */
        String orderNo;
        /**
         * photoUrl is stored as given with no format check.
         */
        String photoUrl;
        String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getLecturerId() {
            return lecturerId;
        }

        public void setLecturerId(String lecturerId) {
            this.lecturerId = lecturerId;
        }

        public String getLecturerDescription() {
            return lecturerDescription;
        }

        public void setLecturerDescription(String lecturerDescription) {
            this.lecturerDescription = lecturerDescription;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public void setLecturerName(String lecturerName) {
            this.lecturerName = lecturerName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGoodAtField() {
            return goodAtField;
        }

        public void setGoodAtField(String goodAtField) {
            this.goodAtField = goodAtField;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
