/*
 * Response model whose payload sits in an upper-case Data field, like the other UpperBaseEntity
 * models, holding one goods name with how it is sent and how many.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;

/**
 * 账号待领取的券
 */
public class AccountCouponSendListEntity extends UpperBaseEntity {
    DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        String goodsName;
        /**
         * 1 表示按张发放
         */
        int sendType;
        /**
         * Number to send; with sendType 1 this counts coupons one by one.
         */
        int sendQuantity;

        public String getGoodsName() {
            return goodsName;
        }

        public int getSendType() {
            return sendType;
        }

        public int getSendQuantity() {
            return sendQuantity;
        }
    }
}
