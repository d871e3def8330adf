/*
 * Two read-only strings, type and url, read from a scanned code.
 */
package com.dalvavan.mvp.entity;

/**
 * 扫码结果（二维码中的 JSON）
 */
public class ScanResultEntity {
    String type;
    String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
