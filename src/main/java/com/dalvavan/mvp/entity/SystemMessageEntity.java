/*
 * Models a page of system messages: data.list holds the messages. Each one has a display type, a
 * business id, text plus link text, a quantity and a product type, a creation time and an optional
 * delivery address block. All fields are read-only through getters; unset numbers read as 0 and
 * unset objects read as null.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 系统消息列表
 */
public class SystemMessageEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        ArrayList<List> list;

        public ArrayList<List> getList() {
            return list;
        }

        /**
         * 一条系统消息；type 决定展示方式，bizId 为相关业务的 id
         */
        public static class List {
            int type;
            String bizId;
            String content;
            String linkContent;
            /**
             * Unset quantity and productType read as 0, which cannot be told apart from an
             * explicit zero.
             */
            int quantity;
            int productType;
            long createTime;
            /**
             * Null whenever the message was filled without an address block, so check it before
             * reading any of its parts.
             */
            Receiving receiving;

            public int getType() {
                return type;
            }

            public String getBizId() {
                return bizId;
            }

            public String getContent() {
                return content;
            }

            public String getLinkContent() {
                return linkContent;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getProductType() {
                return productType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public Receiving getReceiving() {
                return receiving;
            }

            /**
             * 收货信息
             */
            public static class Receiving {
                /**
                 * The address is split into province, city, region and detail parts; callers that
                 * show it on one line must join the parts themselves, and any part can be null.
                 */
                String consignee;
                String mobile;
                String provinceName;
                String cityName;
                String regionName;
                String detailAddr;
                String certificateOwner;

                public String getConsignee() {
                    return consignee;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getRegionName() {
                    return regionName;
                }

                public String getDetailAddr() {
                    return detailAddr;
                }

                public String getCertificateOwner() {
                    return certificateOwner;
                }
            }
        }
    }
}
