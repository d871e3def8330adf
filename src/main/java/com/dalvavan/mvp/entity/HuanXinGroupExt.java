/*
 * Plain holder for a single coverUrl string with getter and setter.
 */
package com.dalvavan.mvp.entity;

public class HuanXinGroupExt {
    String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
