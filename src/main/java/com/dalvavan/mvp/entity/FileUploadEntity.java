/*
 * Response model for uploads: one entry per uploaded file, each with the stored file id and a
 * preview address.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

/**
 * 文件上传结果，每个上传的文件一项
 */
public class FileUploadEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        String id;
        String previewUrl;

        public String getId() {
            return id;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }
    }
}
