/*
 * Carries a single string data value from the file download response, beside BaseErrorEntity's
 * inherited members.
 */
package com.dalvavan.mvp.entity;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;

/**
 * 修改账号信誉下载上传文件返回实体
 */
public class DownloadFileEntity extends BaseErrorEntity {
    String data;
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
