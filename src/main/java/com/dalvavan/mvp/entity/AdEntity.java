/*
 * Response model listing carousel ads; each has an id, an image address and a link address.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 轮播广告
 */
public class AdEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        /**
         * Address of the image shown for the ad.
         */
        String filePreviewUrl;
        String urlLink;

        public String getId() {
            return id;
        }

        public String getFilePreviewUrl() {
            return filePreviewUrl;
        }

        public String getUrlLink() {
            return urlLink;
        }
    }
}
