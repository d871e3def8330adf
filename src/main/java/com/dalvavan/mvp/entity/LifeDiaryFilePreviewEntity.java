/*
 * Defines only nested types: LifeDiaryFiles holds one attachment's id, name and address, read-only
 * through getters, and the outer classes carry no fields of their own.
 */
package com.dalvavan.mvp.entity;

/**
 * 生活日记附件预览
 */
public class LifeDiaryFilePreviewEntity {

    public static class DataEntity {

        public static class LifeDiaryFiles {
            String fileId;
            String fileName;
            String fileUrl;

            public String getFileId() {
                return fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
