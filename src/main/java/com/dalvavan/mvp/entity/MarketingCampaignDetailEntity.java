/*
 * Campaign detail is read top-down: getData gives the campaign id and its modules, each module
 * gives its products, and each product carries display text, counts and three prices. Every level
 * is a separate reference that stays null if unset, so a caller walking data, modules and products
 * needs a null or empty check at each step.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 活动详情：活动下的模块与商品
 */
public class MarketingCampaignDetailEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        ArrayList<Module> modules;

        public String getId() {
            return id;
        }

        public ArrayList<Module> getModules() {
            return modules;
        }

        public static class Module {
            /**
             * A module exposes only its products; it holds no id or title of its own.
             */
            ArrayList<Product> products;

            public ArrayList<Product> getProducts() {
                return products;
            }

            public static class Product {
                String productId;
                String productName;
                String coverUrl;
                String productCategoryName;
                /**
                 * videoDuration is text while videoCount and resourcesTotalCount are ints, so the
                 * duration is shown as given rather than computed.
                 */
                String videoDuration;
                int videoCount;
                int resourcesTotalCount;
                /**
                 * The price fields are double, so arithmetic carries binary rounding; for example,
                 * 0.1 + 0.2 gives 0.30000000000000004. Format to fixed decimals before showing a
                 * price.
                 */
                double discount;
                double campaignPrice;
                double originalPrice;

                public String getProductId() {
                    return productId;
                }

                public String getProductName() {
                    return productName;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public String getProductCategoryName() {
                    return productCategoryName;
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

                public double getDiscount() {
                    return discount;
                }

                public double getCampaignPrice() {
                    return campaignPrice;
                }

                public double getOriginalPrice() {
                    return originalPrice;
                }
            }
        }
    }
}
